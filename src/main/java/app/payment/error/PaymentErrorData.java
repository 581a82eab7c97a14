package app.payment.error;

import com.razorpay.PaymentData;

/** A failed Razorpay payment: its error code, description and data. */
public class PaymentErrorData {
    public final int code;
    public final String description;
    public final PaymentData paymentData;

    public PaymentErrorData(int code, String description, PaymentData paymentData) {
        this.code = code;
        this.description = description;
        this.paymentData = paymentData;
    }
}
