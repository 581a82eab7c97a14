package app.screens;

import android.content.Context;

import java.util.Objects;

public final class BillingSetupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentMethodFragment owner;

    @Override
    public final Object invoke(Object context) {
        Context context2 = (Context) context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$this$checkIfFragmentAttached");
        PaymentMethodFragment owner = this.owner;
        r2.b_2.a_2 builder = r2.b_2.b(context2);
        builder.a = true;
        builder.c = a1.a_2.z;
        r2.b_2 client = builder.a();
        Objects.requireNonNull(owner);
        // Must be stored on the owner first, because the getters below read it back.
        owner.billingClient = client;
        r2.b_2 billingClient = this.owner.getBillingClient();
        r2.b_2 billingClient2 = this.owner.getBillingClient();
        PaymentMethodFragment paymentMethodFragment = this.owner;
        // The listener holds the new client so it can query subscriptions once setup reports back.
        billingClient2.d(new SubscriptionQueryListener(billingClient, paymentMethodFragment));
        return kotlin.Unit.INSTANCE;
    }

    public BillingSetupAction(PaymentMethodFragment paymentMethodFragment) {
        super(1);
        this.owner = paymentMethodFragment;
    }
}
