/*
 * Volley string request that posts a feedback form to a fixed endpoint, supplying name, email,
 * type and message as request parameters.
 */
package app.screens;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackRequest extends com.android.volley.toolbox.StringRequest {
    public final String name;
    public final String email;
    public final String type;
    public final String message;

    public FeedbackRequest(String name, String email, String type, String message, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        // Method code 1 and both listeners go to the superclass, which reports the reply or the
        // error through them.
        super(1, "https://app.example/api/add-feedback", responseListener, errorListener);
        this.name = name;
        this.email = email;
        this.type = type;
        this.message = message;
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call, so the four stored values are read when the request is
        // sent.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", this.name);
        hashMap.put("email", this.email);
        hashMap.put("type", this.type);
        hashMap.put("message", this.message);
        return hashMap;
    }
}
