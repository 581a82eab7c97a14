package app.calendar.handlers;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import constants.AppConstants;
import com.android.billingclient.api.Purchase;
import com.elnevo.hindicalender.java.activity.MainActivity;

import java.util.List;

/**
 * Sets subscription state from the purchase query once billing setup finishes, and shows or hides
 * the banner to match.
 */
public final class BillingSetupListener implements r2.d_2 {
    public final MainActivity activity;
    public final r2.b_2 billingClient;

    public BillingSetupListener(MainActivity mainActivity, r2.b_2 billingClient) {
        this.activity = mainActivity;
        this.billingClient = billingClient;
    }

    @Override
    public void a() {
        AppConstants.log("CheckQueryyy", "", "Block 3");
    }

    /**
     * Any value of billingResult.a other than 0 does nothing, so subscription state and banner
     * stay as they were.
     */
    @Override
    public void b(r2.f billingResult) {
        if (billingResult.a == 0) {
            r2.b_2 billingClient = this.billingClient;
            r2.i_2 purchasesResponseListener = new r2.i_2() {
                @Override
                public void b(r2.f billingResult, List<Purchase> purchases) {
                    Activity mainActivity;
                    Runnable runnable;
                    // Only list emptiness decides the outcome, not the result code passed
                    // alongside; UI work goes through MainActivity.instance, which must be set.
                    if (!purchases.isEmpty()) {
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
                                // Non-subscribers get a banner loaded each time this query returns
                                // an empty list.
                                activity.appPrefs.setSubscribed(false);
                                MainActivity.loadBanner(activity);
                                AppConstants.log("CheckBannnnerr", "BillingClient ELSE" , activity.appPrefs.getSubscriptionStatus());
                            }
                        };
                    }
                    mainActivity.runOnUiThread(runnable);
                }
            };
            // Query the active subscriptions
            r2.c_2 billingClientImpl = (r2.c_2) billingClient;
            r2.f queryResult;
            // Each of these branches calls the listener directly on this thread with a fixed list,
            // whose emptiness then decides the subscription state.
            if (!billingClientImpl.e()) {
                queryResult = r2.x_2.j;
                fa.q_2 unused = fa.s_2.A;
                purchasesResponseListener.b(queryResult, fa.b_2.D);
            } else if (TextUtils.isEmpty("subs")) {
                fa.i_2.f("BillingClient", "Please provide a valid product type.");
                queryResult = r2.x_2.e;
                fa.q_2 unused = fa.s_2.A;
                purchasesResponseListener.b(queryResult, fa.b_2.D);
            } else if (billingClientImpl.i(new r2.s_2(billingClientImpl, "subs", purchasesResponseListener), 30000L,
                    new r2.p_2(purchasesResponseListener, 0), billingClientImpl.f()) == null) {
                queryResult = billingClientImpl.h();
                fa.q_2 unused = fa.s_2.A;
                purchasesResponseListener.b(queryResult, fa.b_2.D);
            }
            Log.d("TAG", "onBillingSetupFinished: Block 1111");
        }
    }

}
