package app.callback;

import androidx.lifecycle.Observer;

import app.payment.success.PaymentSuccessData;
import app.screens.PaymentMethodFragment;

/**
 * Watches the payment-success flag that the host activity raises after Razorpay reports a payment:
 * the payment is kept (for a retry) and recorded on the server.
 */
public final class LoadingStateObserver implements Observer<Boolean> {
    public final PaymentMethodFragment fragment;
    public final int kind;

    public LoadingStateObserver(PaymentMethodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Boolean paid) {
        PaymentSuccessData data = fragment.getPaymentViewModel().paymentSuccessData;
        if (Boolean.TRUE.equals(paid) && data != null) {
            fragment.razorpayPaymentData = data.paymentData;
            fragment.verifySubscription(null, data.paymentData);
        }
    }
}
