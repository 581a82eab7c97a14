package app.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.payment.error.PaymentErrorData;
import app.payment.success.PaymentSuccessData;

/**
 * Shared by the host activity and the payment screens: the Razorpay outcome (data plus a flag). The
 * payment screens know the two flags as loadingState (success) and errorState (error).
 */
public class PaymentViewModel extends ViewModel {
    public PaymentSuccessData paymentSuccessData;
    public PaymentErrorData paymentErrorData;
    public final MutableLiveData<Boolean> paymentSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = paymentSuccess;
    public final MutableLiveData<Boolean> errorState = paymentError;

    public void setPaymentSuccess(boolean value) {
        paymentSuccess.setValue(value);
    }

    public void setPaymentError(boolean value) {
        paymentError.setValue(value);
    }

    public void setLoading(boolean value) {
        loadingState.setValue(value);
    }

    public void setError(boolean value) {
        errorState.setValue(value);
    }
}
