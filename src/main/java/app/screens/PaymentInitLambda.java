package app.screens;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * First step of the payment screen's view: the dialog builder that the payment outcomes are shown
 * with (PurchaseResultHandler, ErrorStateObserver).
 */
public final class PaymentInitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentMethodFragment owner;

    public PaymentInitLambda(PaymentMethodFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        this.owner.alertDialogBuilder = new AlertDialog.Builder((Context) context);
        return kotlin.Unit.INSTANCE;
    }
}
