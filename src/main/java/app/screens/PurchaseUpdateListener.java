/*
 * Handles purchase updates for a SubscriptionFragment: it sets the activity window's soft input
 * mode, adds purchases from a successful result to the fragment's pendingItems, and logs the
 * outcome. No purchase is acknowledged or consumed in this method.
 */
package app.screens;

import android.app.Activity;
import android.util.Log;
import android.view.Window;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final SubscriptionFragment owner;

    public PurchaseUpdateListener(SubscriptionFragment subscriptionFragment) {
        this.owner = subscriptionFragment;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        String str;
        SubscriptionFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Runs before the response code is checked, so the window mode is set for
                // cancelled and failed results too.
                window.setSoftInputMode(3);
            }
        }
        int i2 = billingResult.getResponseCode();
        // Codes 0 and 1 are the cases the log text labels OK and USER_CANCELED; any other code
        // only logs.
        if (i2 == 0) {
            if (list != null) {
                // pendingItems accumulates across calls, and a purchase reported again is added
                // here without any duplicate check.
                fragment.pendingItems.addAll(list);
            }
            str = "OnPurchaseUpadatedListener OK, Billing Result = " + billingResult + "  & purchases = " + fragment.pendingItems;
        } else if (i2 == 1) {
            str = "OnPurchaseUpadatedListener USER_CANCELED, Billing Result = " + billingResult + "  & purchases = " + list;
        } else {
            str = "OnPurchaseUpadatedListener ELSE, Billing Result = " + billingResult + "  & purchases = " + list;
        }
        Log.d("TAG", str);
    }
}
