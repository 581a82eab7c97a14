/*
 * Volley GET (method 0) to the get-top-chalisa endpoint, with caller-supplied listeners. It
 * mirrors the top-artis request and reads the token when Volley asks for headers at send time.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class TopChalisaRequest extends StringRequest {
    public final PoojaEtcActivity activity;

    public TopChalisaRequest(PoojaEtcActivity activity1, Response.Listener response, Response.ErrorListener error) {
        super(0, "https://backend.example/api/get-top-chalisa/calendar_main", response, error);
        activity = activity1;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        HashMap<String, String> headers = new HashMap();
        // A missing token only drops the Bearer header; the Accept header is sent either way.
        if (activity.sessionManager.getToken() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Bearer ");
            sb.append(activity.sessionManager.getToken());
            headers.put("Authorization", sb.toString());
        }
        headers.put("Accept", "application/json");

        return headers;
    }
}
