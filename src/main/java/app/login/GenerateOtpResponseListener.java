/*
 * Parses the generate-OTP reply with Gson and updates VerifyPhoneFragment. On success it stores
 * the returned OTP in verificationCode and starts the countdown. Any other result shows
 * OtpErrorCallback's toast through the fragment's runIfAttached.
 */
package app.login;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.GenerateOTPForMobileResponse;

import ic.f;
import kotlin.reflect.KProperty;

/**
 * Generate-OTP response listener.
 */
public final class GenerateOtpResponseListener implements Response.Listener {

    public final VerifyPhoneFragment fragment;

    public GenerateOtpResponseListener(VerifyPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        VerifyPhoneFragment fragment = this.fragment;
        KProperty<Object>[] properties = VerifyPhoneFragment.propertyRefs;
        f.e(fragment, "this$0");
        Gson gson = new Gson();
        try {
            GenerateOTPForMobileResponse data =
                    gson.fromJson(str.toString(),
                            GenerateOTPForMobileResponse.class);
            Log.d("TAG", f.h("Checking Generate OTP Json Object -> ", data));
            // The success path runs only when f.b holds for otp_response and "success"; any other
            // value falls through to the error toast.
            if (f.b(data.getData().getOtp_response(), "success")) {
                // The flag is cleared before the resend toast is shown, so later replies do not
                // repeat that toast until the flag is set again.
                if (fragment.isResendEnabled) {
                    fragment.isResendEnabled = false;
                    fragment.runIfAttached(ResendOtpCallback.INSTANCE);
                }
                // verificationCode is set before startCountdown runs.
                fragment.verificationCode = data.getData().getOtp();
                fragment.startCountdown();
                Log.d("TAG", "callGenerateOTPForMobileApi: OTP received");
                return;
            }
            fragment.runIfAttached(OtpErrorCallback.INSTANCE);

        } catch (NullPointerException e) {
            e.printStackTrace();
            fragment.runIfAttached(OtpErrorCallback.INSTANCE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
