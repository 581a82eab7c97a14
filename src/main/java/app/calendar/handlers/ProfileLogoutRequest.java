/*
 * Volley POST request to the backend logout endpoint. It carries a bearer token from the profile
 * preferences and an Accept: application/json header, and no form parameters.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class ProfileLogoutRequest extends com.android.volley.toolbox.StringRequest {

    public final ProfileActivity activity;

    public ProfileLogoutRequest(ProfileActivity activity, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // Method 1 is Request.Method.POST; getParams is not overridden, so the body carries no
        // form fields.
        super(1, "https://backend.example/api/logout", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        activity.prefs.getToken();
        HashMap<String, String> headers = new HashMap<>();
        // The token is read when Volley builds the headers, before ProfileLogoutListener clears
        // the preferences, so the stored token is still present.
        headers.put("Authorization", "Bearer " + activity.prefs.getToken());
        headers.put("Accept", "application/json");
        return headers;
    }
}
