/*
 * Given a Context, builds a BillingClient with pending purchases enabled and the
 * PaymentMethodFragment as its purchase listener, stores it on the fragment, and starts its
 * connection with a SubscriptionQueryListener.
 */
package app.screens;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import java.util.Objects;

public final class BillingSetupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentMethodFragment owner;

    @Override
    public final Object invoke(Object context) {
        Context context2 = (Context) context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$this$checkIfFragmentAttached");
        PaymentMethodFragment owner = this.owner;
        BillingClient.Builder builder = BillingClient.newBuilder(context2);
        builder.enablePendingPurchases();
        builder.setListener(owner);
        BillingClient client = builder.build();
        Objects.requireNonNull(owner);
        // The client has to be stored before the getBillingClient calls below, which read it back
        // from the fragment.
        owner.billingClient = client;
        BillingClient billingClient = this.owner.getBillingClient();
        BillingClient billingClient2 = this.owner.getBillingClient();
        PaymentMethodFragment paymentMethodFragment = this.owner;
        // The connection completes asynchronously; the subscription query runs only once setup
        // reports success.
        billingClient2.startConnection(new SubscriptionQueryListener(billingClient, paymentMethodFragment));
        return kotlin.Unit.INSTANCE;
    }

    public BillingSetupAction(PaymentMethodFragment paymentMethodFragment) {
        super(1);
        this.owner = paymentMethodFragment;
    }
}
