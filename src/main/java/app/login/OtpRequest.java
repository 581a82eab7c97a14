/*
 * Volley request that POSTs (method 1) to the generate-OTP endpoint; getParams sends the phone
 * number and a fixed source of "m" as form fields, with responses going to the caller's listener
 * and errors to BundleCreator.ERROR_LISTENER.
 */
package app.login;

import java.util.HashMap;
import java.util.Map;

import app.callback.BundleCreator;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class OtpRequest extends StringRequest {
    public final String phone;

    public OtpRequest(String phoneNumber, Response.Listener responseListener) {
        super(1, "https://service.example/api/generate-otp", responseListener, BundleCreator.ERROR_LISTENER);
        this.phone = phoneNumber;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("phone", this.phone);
        hashMap.put("source", "m");
        return hashMap;
    }
}
