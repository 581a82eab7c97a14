package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.HashMap;
import java.util.Map;

import u2.q_2;
import v2.l_2;

/**
 * Request for the top chalisa list; the listeners passed in receive its result or error.
 */
public final class TopChalisaRequest extends l_2 {
    public final PoojaEtcActivity activity;

    public TopChalisaRequest(PoojaEtcActivity activity1, q_2.b_2 response, q_2.a_2 error) {
        super(0, "https://backend.example/api/get-top-chalisa/calendar_main", response, error);
        activity = activity1;
    }

    @Override
    public final Map<String, String> j() throws u2.a_2 {
        HashMap<String, String> headers = new HashMap();
        // Authorization is added only when a token is stored, so the request still goes out
        // without one; Accept is always JSON.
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
