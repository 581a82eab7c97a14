/*
 * Volley POST to the get-my-profile endpoint whose outcome goes to the caller's listeners; it is
 * authorised with the session token of the given VerifyPhoneFragment.
 */
package app.login;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class ProfileRequest extends StringRequest {
    public final VerifyPhoneFragment fragment;

    public ProfileRequest(VerifyPhoneFragment verifyPhoneFragment, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(1, "https://service.example/api/get-my-profile", responseListener, errorListener);
        this.fragment = verifyPhoneFragment;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        // The token is read from the fragment's session manager each time Volley asks for headers,
        // so it reflects the session at send time, not at construction.
        HashMap hashMap = new HashMap();
        StringBuilder authorization = new StringBuilder("Bearer ");
        authorization.append(this.fragment.getSessionManager().getToken());
        hashMap.put("Authorization", authorization.toString());
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
