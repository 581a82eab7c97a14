/*
 * Volley POST request for the signed-in user's profile. It sends the session token as a bearer
 * Authorization header and asks for JSON, with success and error going to the caller-supplied
 * listeners.
 */
package app.login;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.toolbox.StringRequest;

/**
 * GetMyProfile request<br>
 */
public final class GetProfileRequest extends StringRequest {

    public final VerifyPhoneFragment fragment;

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", Intrinsics.stringPlus("Bearer ", this.fragment.getSessionManager().getToken()));
        map.put("Accept", "application/json");
        return map;
    }

    public GetProfileRequest(VerifyPhoneFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, "https://api.example/api/m1/get-my-profile", listener, errorListener);
        this.fragment = fragment;
    }
}
