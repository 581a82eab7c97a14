/*
 * Volley GET request for the top mantras list. It always sends Accept: application/json and adds a
 * bearer Authorization header only when the session manager holds a token.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.HashMap;
import java.util.Map;

public final class PoojaEtcRequest extends com.android.volley.toolbox.StringRequest {

    public final PoojaEtcActivity activity;

    public PoojaEtcRequest(PoojaEtcActivity activity, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // Method 0 is Request.Method.GET, so no body or params are sent.
        super(0, "https://backend.example/api/get-top-mantras/calendar_main", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        // With a null token the header is left out and the request goes out without authorization.
        if (activity.sessionManager.getToken() != null) {
            headers.put("Authorization", "Bearer " + activity.sessionManager.getToken());
        }
        headers.put("Accept", "application/json");
        return headers;
    }
}
