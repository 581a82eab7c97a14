// Stand-in for Razorpay Checkout (com.razorpay:checkout, whose POM names AARs as jars and which
// needs its payment pages): no payment can be made here. open() answers the activity, when it
// listens for results, with onPaymentError(PAYMENT_CANCELED), posted on the main looper.
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
