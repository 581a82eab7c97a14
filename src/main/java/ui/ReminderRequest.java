package ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the user's past reminders (the list the response handler stores as past reminders).
 */
public final class ReminderRequest extends JsonObjectRequest {
    public final ReminderFragment fragment;

    public ReminderRequest(ReminderFragment fragment, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://reminders.example/api/m1/get-past-reminder", null, listener, errorListener);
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
