package app.horoscope;

import android.util.Log;

import com.google.common.collect.t_2;

import java.util.List;

import r2.d_2;
import r2.f;
import r2.k_2;

import constants.AppConstants;

public final class BillingSetupListener implements d_2 {
    public final CalendarFragment activity;

    @Override
    public final void b(f billingResult) {
        // Only a result whose code field is 0 starts the product query; any other code returns
        // without querying.
        if (billingResult.a == 0) {
            Log.d("TAG", "onBillingSetupFinished: Block 1111");
            CalendarFragment fragment = this.activity;
            boolean adShown = CalendarFragment.adShownOnStart;

            // Query the subscription product once billing is ready.
            k_2.a_2 builder = new k_2.a_2();
            k_2.b_2.a_2 productBuilder = new k_2.b_2.a_2();
            // The product ID and the "subs" type are passed through as plain strings.
            productBuilder.a = "com.elnevo.calendar";
            productBuilder.b = "subs";
            k_2.b_2 product = productBuilder.a();
            List<k_2.b_2> productList = t_2.t(product);
            builder.a(productList);
            k_2 params = new k_2(builder);
            // The callback is bound to this fragment, so the query result is handled there.
            fragment.billingClient.c(params, new ProductDetailsCallback(fragment));
        }
    }

    public BillingSetupListener(CalendarFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public final void a() {
        // This only logs; no reconnect is attempted here.
        AppConstants.log("CheckQueryyy", "", "Block 3");
    }
}
