/*
 * Receives a billing result and a SKU detail list from PickPlanBillingListener, which calls a with
 * a null list when client.k returns null. The list is walked only when the result's code a is 0.
 */
package app.calendar.ui;

import com.android.billingclient.api.SkuDetails;
import com.elnevo.hindicalender.java.activity.PickYourPlanActivity;

import java.util.List;

public final class SkuDetailsListener implements l2.e_2 {

    public final PickYourPlanActivity activity;

    public final void a(l2.c_2 billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.a == 0) {
            for (SkuDetails skuDetail : skuDetailsList) {
                // the SKU details are not used here
            }
        }
    }

    public SkuDetailsListener(PickYourPlanActivity activity) {
        this.activity = activity;
    }
}
