/*
 * Waits for a BillingClient connection and, once setup succeeds, asks it for subscription
 * purchases, delivering them to a ResultCallbacks built for the PaymentMethodFragment.
 */
package app.screens;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.callback.ResultCallbacks;

public final class SubscriptionQueryListener implements BillingClientStateListener {
    public final BillingClient client;
    public final PaymentMethodFragment owner;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any non-zero response code ends here with no query and no retry.
        if (billingResult.getResponseCode() == 0) {
            BillingClient client = this.client;
            PaymentMethodFragment owner = this.owner;
            ResultCallbacks resultCallbacks = new ResultCallbacks(owner, 3);
            // The product type "subs" limits the query to subscription purchases.
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), resultCallbacks);
        }
    }

    /**
     * A disconnect is ignored, so this listener never starts a reconnection.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    public SubscriptionQueryListener(BillingClient billingClient, PaymentMethodFragment paymentMethodFragment) {
        this.client = billingClient;
        this.owner = paymentMethodFragment;
    }
}
