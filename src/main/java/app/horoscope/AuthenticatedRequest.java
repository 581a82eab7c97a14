/*
 * A Volley string request with method code 0 (GET) tied to a CalendarFragment, whose headers ask
 * for JSON and carry a bearer token read from the owner's prefs.
 */
package app.horoscope;

import java.util.HashMap;
import java.util.Map;

public final class AuthenticatedRequest extends com.android.volley.toolbox.StringRequest{
    public final CalendarFragment owner;

    public AuthenticatedRequest(CalendarFragment owner, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        HashMap<String, String> params = new HashMap<>();
        // With no stored token the Authorization header is left out, and only the Accept header is
        // sent.
        if (owner.prefs.getToken() != null) {
            params.put("Authorization", "Bearer " + owner.prefs.getToken());
        }
        params.put("Accept", "application/json");
        return params;
    }
}
