/*
 * Builds the feedback request from FeedBackActivity, taking name, email and message from the form
 * at the moment l() is called.
 */
package app.calendar.ui;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;

import java.util.HashMap;
import java.util.Map;

public final class FeedBackRequest extends o2.l_2 {

    public final FeedBackActivity activity;

    @Override
    public final Map<String, String> l() throws n2.a_2 {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", activity.binding.nameInput.getText().toString());
        params.put("email", activity.binding.emailInput.getText().toString());

        // A non-empty selectedItem is sent as the message. When it is null or empty, the text in
        // messageInput is sent instead, even if that text is empty too.
        if (activity.selectedItem != null && !activity.selectedItem.equalsIgnoreCase("")) {
            Log.d("a", "itemmmSelected IF: " + activity.selectedItem);
            params.put("message", activity.selectedItem);
        } else {

            Log.d("a", "itemmmSelected ELSE: " + activity.binding.messageInput.getText().toString());
            params.put("message", activity.binding.messageInput.getText().toString());
        }

        return params;
    }

    public FeedBackRequest(FeedBackActivity activity, n2.q.b_2 responseListener, n2.q.a_2 errorListener) {
        super(1, "https://app-backend.example/api/m1/add-feedback", responseListener, errorListener);
        this.activity = activity;
    }
}
