package app.reminder.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one reminder on the server.
 */
public final class DeleteReminderRequest extends StringRequest {
    public final ReminderFragment fragment;
    public final int reminderId;

    public DeleteReminderRequest(ReminderFragment fragment, int reminderId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://reminders.example/api/m1/delete-reminder", listener, errorListener);
        this.fragment = fragment;
        this.reminderId = reminderId;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + fragment.getSessionManager().getToken());
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(reminderId));
        return params;
    }
}
