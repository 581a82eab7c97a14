/*
 * Handles the tap on the success dialog's done button. It resets the payment view model's flags,
 * returns to MainActivity and closes the dialog.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;

public final class SuccessDialogClickListener implements View.OnClickListener {
    public final PaymentMethodFragment fragment;
    /**
     * Used both as the Intent's context and for the transition animation. The fragment itself only
     * starts the activity.
     */
    public final FragmentActivity activity;
    public final Dialog dialog;

    public SuccessDialogClickListener(PaymentMethodFragment var1, FragmentActivity var2, Dialog var3) {
        this.fragment = var1;
        this.activity = var2;
        this.dialog = var3;
    }

    @Override
    public final void onClick(View var1) {
        PaymentMethodFragment var4 = this.fragment;
        Activity var5 = this.activity;
        Dialog var6 = this.dialog;
        int var2 = PaymentMethodFragment.INIT_MARKER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var4, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var5, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var6, "$dialog");
        Log.d("TestINAPP", "onPurchasesUpdated: logCheck Block 5");
        // The view model is shared at activity scope, so the flags are cleared first and the main
        // screen does not open with a stale loading or error state.
        var4.getPaymentViewModel().setLoading(false);
        var4.getPaymentViewModel().setError(false);
        Intent var3 = new Intent(var5, MainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
        // above it are finished instead of a second copy being stacked.
        var3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        var4.startActivity(var3);
        // Must be called right after startActivity for the custom slide animations to replace the
        // default transition.
        var5.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_in_right);
        // The dialog is dismissed last. It cannot be cancelled by the user, so this tap is the way
        // it closes.
        var6.dismiss();
        Log.d("TestINAPP", "showDialogSubscribedSuccessfully: chalRhaHai ");
    }
}
