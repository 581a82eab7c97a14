package ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the user's future reminders, which the response listener stores and sets alarms for.
 */
public final class PastReminderRequest extends JsonObjectRequest {
    public final ReminderFragment fragment;

    public PastReminderRequest(ReminderFragment fragment, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://reminders.example/api/m1/get-future-reminder", null, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + fragment.getSessionManager().getToken());
        headers.put("Accept", "application/json");
        return headers;
    }
}
