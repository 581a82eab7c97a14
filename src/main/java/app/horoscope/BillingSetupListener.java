/*
 * Waits for the CalendarFragment's billing client to finish connecting, then asks for the details
 * of one subscription product. It only queries after a successful setup. The results arrive
 * asynchronously in a ProductDetailsCallback bound to the same fragment. A lost connection is only
 * logged.
 */
package app.horoscope;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

import constants.AppConstants;

public final class BillingSetupListener implements BillingClientStateListener {
    public final CalendarFragment activity;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the Play Billing OK code; any other setup result skips the product
        // query entirely.
        if (billingResult.getResponseCode() == 0) {
            Log.d("TAG", "onBillingSetupFinished: Block 1111");
            CalendarFragment fragment = this.activity;
            boolean adShown = CalendarFragment.adShownOnStart;

            // Query the subscription product once billing is ready.
            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId("com.elnevo.calendar");
            // The type "subs" marks the product as a subscription, not a one-time in-app purchase.
            productBuilder.setProductType("subs");
            QueryProductDetailsParams.Product product = productBuilder.build();
            List<QueryProductDetailsParams.Product> productList = ImmutableList.of(product);
            builder.setProductList(productList);
            QueryProductDetailsParams params = builder.build();
            // This call returns at once; the product details are delivered later to
            // ProductDetailsCallback, which receives the fragment so it can act on it.
            fragment.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(fragment));
        }
    }

    public BillingSetupListener(CalendarFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Nothing is retried here; the fragment's billing client is left as it is.
        AppConstants.log("CheckQueryyy", "", "Block 3");
    }
}
