// Stand-in for Razorpay Checkout (com.razorpay:checkout, whose POM names AARs as jars and which
// needs its payment pages): no payment can be made here. open() answers the activity, when it
// listens for results, with onPaymentError(PAYMENT_CANCELED), posted on the main looper.
package com.razorpay;

public class PaymentData {
    private String orderId;
    private String paymentId;
    private String userContact;

    public String getOrderId() { return orderId; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getPaymentId() { return paymentId; }

    public void setPaymentId(String paymentId) { this.paymentId = paymentId; }

    public String getUserContact() { return userContact; }

    public void setUserContact(String userContact) { this.userContact = userContact; }
}
