package app.payment.success;

import com.razorpay.PaymentData;

/** A completed Razorpay payment: its payment id and data. */
public class PaymentSuccessData {
    public final String paymentId;
    public final PaymentData paymentData;

    public PaymentSuccessData(String paymentId, PaymentData paymentData) {
        this.paymentId = paymentId;
        this.paymentData = paymentData;
    }
}
