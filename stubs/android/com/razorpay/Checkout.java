// Stand-in for Razorpay Checkout (com.razorpay:checkout, whose POM names AARs as jars and which
// needs its payment pages): no payment can be made here. open() answers the activity, when it
// listens for results, with onPaymentError(PAYMENT_CANCELED), posted on the main looper.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private String keyId;

    public void setKeyID(String keyId) { this.keyId = keyId; }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultWithDataListener) {
            PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment Cancelled", new PaymentData()));
        }
    }
}
