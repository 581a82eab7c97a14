/*
 * GET request (Volley method 0) for the top kathas. Headers are built when Volley sends the
 * request: Accept is always set to json, and a bearer Authorization header is added only when
 * sessionManager has a token.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.HashMap;
import java.util.Map;

public final class TopKathasRequest extends com.android.volley.toolbox.StringRequest {
    public final PoojaEtcActivity activity;

    public TopKathasRequest(PoojaEtcActivity activity, com.android.volley.Response.Listener l, com.android.volley.Response.ErrorListener e) {
        super(0, "https://app-backend.example/api/get-top-kathas/calendar_main", l, e);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        // A null token sends the request with no Authorization header, rather than with the text
        // "Bearer null".
        if (activity.sessionManager.getToken() != null)
            params.put("Authorization", "Bearer " + activity.sessionManager.getToken());

        params.put("Accept", "application/json");
        return params;
    }
}
