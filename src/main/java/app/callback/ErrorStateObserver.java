package app.callback;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.payment.error.PaymentErrorData;
import app.screens.PaymentMethodFragment;

/**
 * Watches the payment-error flag that the host activity raises when Razorpay reports a failed or
 * cancelled payment, and says so in the screen's dialog.
 */
public final class ErrorStateObserver implements Observer<Boolean> {
    public final PaymentMethodFragment fragment;

    public ErrorStateObserver(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean failed) {
        if (Boolean.TRUE.equals(failed)) {
            PaymentErrorData error = fragment.getPaymentViewModel().paymentErrorData;
            AlertDialog.Builder builder = fragment.alertDialogBuilder;
            builder.setTitle("Payment Failed :");
            builder.setMessage(error != null ? error.description : "Payment Cancelled by user");
            builder.show();
        }
    }
}
