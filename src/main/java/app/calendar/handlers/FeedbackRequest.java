package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request with method code 1. Its parameters come from the feedback form at send time.
 */
public final class FeedbackRequest extends com.android.volley.toolbox.StringRequest {
    public final FeedBackActivity activity;

    public FeedbackRequest(FeedBackActivity activity, com.android.volley.Response.Listener r, com.android.volley.Response.ErrorListener e) {
        super(1, "https://app-backend.example/api/add-feedback", r, e);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        // Create map for request parameters
        map.put("name", activity.binding.nameInput.getText().toString());
        map.put("email", activity.binding.emailInput.getText().toString());
        // A non-empty selectedReason is sent as the message in place of the typed text. The typed
        // text is sent when "Others" is chosen.
        map.put("message", activity.othersSelected == 0 && activity.selectedReason != null && !activity.selectedReason.equalsIgnoreCase("") ?
                activity.selectedReason : activity.binding.messageInput.getText().toString());
        return map;
    }
}
