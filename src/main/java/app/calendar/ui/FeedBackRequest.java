package app.calendar.ui;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;

import java.util.HashMap;
import java.util.Map;

public final class FeedBackRequest extends com.android.volley.toolbox.StringRequest {

    public final FeedBackActivity activity;

    @Override
    public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", activity.binding.nameInput.getText().toString());
        params.put("email", activity.binding.emailInput.getText().toString());

        // A non-empty selectedItem wins over the typed message. The message box is sent only when
        // selectedItem is null or empty, even if the box is empty too.
        if (activity.selectedItem != null && !activity.selectedItem.equalsIgnoreCase("")) {
            Log.d("a", "itemmmSelected IF: " + activity.selectedItem);
            params.put("message", activity.selectedItem);
        } else {

            Log.d("a", "itemmmSelected ELSE: " + activity.binding.messageInput.getText().toString());
            params.put("message", activity.binding.messageInput.getText().toString());
        }

        return params;
    }

    public FeedBackRequest(FeedBackActivity activity, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(1, "https://app-backend.example/api/m1/add-feedback", responseListener, errorListener);
        this.activity = activity;
    }
}
