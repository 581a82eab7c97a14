/*
 * A Volley string request that POSTs (method 1) a phone number to the OTP generation endpoint.
 * Replies go to the caller's listener, and errors go to DefaultErrorListener.INSTANCE.
 */
package app.login;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import callbacks.DefaultErrorListener;
import com.android.volley.toolbox.StringRequest;

/**
 * GenerateOTPForMobile Request
 */
public final class GenerateOtpRequest extends StringRequest {

    public final String phoneNumber;

    @Override
    public final Map<String, String> getParams() {
        // Volley reads these pairs when it builds the POST body and sends them as form fields; the
        // source field is the same fixed value on every request.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("source", "m");
        return map;
    }

    public GenerateOtpRequest(String phoneNumber, Response.Listener listener) {
        super(1, "https://api.example/api/m1/generate-otp", listener, DefaultErrorListener.INSTANCE);
        this.phoneNumber = phoneNumber;
    }
}
