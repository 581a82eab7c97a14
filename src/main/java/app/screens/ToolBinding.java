package app.screens;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;

import app.dispatch.DispatchRunnable;

/**
 * Billing setup of the payment screen: once connected it asks for the subscription product, and
 * DispatchRunnable adds the answer to selectedItems on the screen's handler, where the Google Play
 * route takes the product to buy.
 */
public final class ToolBinding implements BillingClientStateListener {
    public final PaymentMethodFragment fragment;

    public ToolBinding(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("com.elnevo.calendar").setProductType("subs").build();
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(product)).build();
            fragment.getBillingClient().queryProductDetailsAsync(params, (result, productDetailsList) ->
                    fragment.handler.post(new DispatchRunnable(fragment, new ArrayList<>(productDetailsList), 1)));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
