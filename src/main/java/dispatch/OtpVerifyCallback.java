package dispatch;

import com.android.volley.Response;
import com.elnevo.hindicalender.kotlin.datamodel.GenerateTokenForMobileResponse;
import com.google.gson.Gson;

import app.login.VerifyPhoneFragment;

/**
 * The login (OTP verify) answer: stores the token and the phone number, marks the session logged
 * in and goes on to the profile request.
 */
public final class OtpVerifyCallback implements Response.Listener<String> {
    public final VerifyPhoneFragment fragment;
    public final String phone;

    public OtpVerifyCallback(VerifyPhoneFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onResponse(String response) {
        GenerateTokenForMobileResponse tokenResponse = new Gson().fromJson(response, GenerateTokenForMobileResponse.class);
        fragment.getSessionManager().editor.putString("token", tokenResponse.getData().getToken());
        fragment.getSessionManager().editor.putString("phone_number", phone);
        fragment.getSessionManager().editor.apply();
        fragment.getSessionManager().markLoggedIn();
        fragment.checkSubscription();
    }
}
