/*
 * Billing connection callback that checks whether the user holds a subscription once the billing
 * client connects. After a successful setup it queries purchases of type "subs". Any returned
 * purchase marks the user subscribed and hides the banner layout. An empty list marks the user
 * unsubscribed and loads a banner through MainActivity.loadBanner. Both results are applied on the
 * UI thread of MainActivity.instance.
 */
package app.calendar.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import constants.AppConstants;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.elnevo.hindicalender.java.activity.MainActivity;

import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {
    public final MainActivity activity;
    public final BillingClient billingClient;

    public BillingSetupListener(MainActivity mainActivity, BillingClient billingClient) {
        this.activity = mainActivity;
        this.billingClient = billingClient;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A lost connection is only logged, and no reconnect is attempted here.
        AppConstants.log("CheckQueryyy", "", "Block 3");
    }

    /**
     * Any value of the response code other than 0 (OK) does nothing, so subscription state and banner
     * stay as they were.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = this.billingClient;
            PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                    Activity mainActivity;
                    Runnable runnable;
                    // Each purchase counts, whatever its state, so one returned purchase is enough
                    // to set the subscribed flag.
                    if (!purchases.isEmpty()) {
                        // MainActivity.instance only supplies the UI thread; the runnables change
                        // the activity held in the field.
                        mainActivity = MainActivity.instance;
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                activity.appPrefs.setSubscribed(true);
                                activity.binding.bannerLayout.setVisibility(View.GONE);
                                AppConstants.log("CheckBannnnerr", "BillingClient If" , activity.appPrefs.getSubscriptionStatus());
                            }
                        };
                    } else {
                        mainActivity = MainActivity.instance;
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                activity.appPrefs.setSubscribed(false);
                                MainActivity.loadBanner(activity);
                                AppConstants.log("CheckBannnnerr", "BillingClient ELSE" , activity.appPrefs.getSubscriptionStatus());
                            }
                        };
                    }
                    // Preferences and views change inside runnables posted to the UI thread,
                    // because the purchase callback is not guaranteed to run on it.
                    mainActivity.runOnUiThread(runnable);
                }
            };
            // Query the active subscriptions
            billingClient.queryPurchasesAsync("subs", purchasesResponseListener);
            // This logs as soon as the async query starts, before its result arrives.
            Log.d("TAG", "onBillingSetupFinished: Block 1111");
        }
    }

}
