/*
 * Reacts to a billing result for PickYourPlanActivity. When the result's code a is 0 and
 * client.i() passes, it asks the client for details of the activity's skuList under the type
 * "inapp", with a SkuDetailsListener receiving the answer. When i() fails it shows a toast
 * instead, and any other code does nothing.
 */
package app.calendar.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.PickYourPlanActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PickPlanBillingListener implements l2.b_2 {

    public final PickYourPlanActivity activity;

    public PickPlanBillingListener(PickYourPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l2.c_2 billingResult) {
        if (billingResult.a == 0) {
            if (this.activity.billingClient.i()) {
                ArrayList skuList = this.activity.skuList;

                // A copy, so the list walked below is not affected if the activity's skuList
                // changes.
                ArrayList skus = new ArrayList<>(skuList);
                l2.a_2 client = this.activity.billingClient;
                SkuDetailsListener skuListener = new SkuDetailsListener(this.activity);

                l2.c_2 result;
                if (!client.i()) {
                    result = l2.l_2.g;
                } else if (TextUtils.isEmpty("inapp")) {
                    w7.i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    result = l2.l_2.d;
                } else {
                    ArrayList skuParams = new ArrayList<>();
                    Iterator iterator = skus.iterator();

                    while (iterator.hasNext()) {
                        String sku = (String) iterator.next();
                        // Any null or empty SKU aborts the whole call with
                        // IllegalArgumentException before client.k is reached.
                        if (TextUtils.isEmpty(sku)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        skuParams.add(new l2.n_2(sku));
                    }

                    // A non-null return from client.k ends the method. Otherwise a result picked
                    // from client.b is passed straight to skuListener with a null list.
                    if (client.k(new l2.s(client, "inapp", skuParams, skuListener), new l2.f(skuListener, 0), Looper.myLooper() == null ? client.d : new Handler(Looper.myLooper())) != null) {
                        return;
                    }

                    result = client.b != 0 && client.b != 3 ? l2.l_2.e : l2.l_2.g;
                }

                skuListener.a(result, null);
            } else {
                Toast.makeText(this.activity, "Billing client not ready", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
