/*
 * Sends a Volley POST that carries a bearer token from the owning SoundAdapter's session manager
 * and asks for JSON; SoundAdapter.fetchLinks builds one for each page load.
 */
package app.stories;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public final class AuthenticatedRequest extends com.android.volley.toolbox.StringRequest {
    public final SoundAdapter adapter;


    public AuthenticatedRequest(SoundAdapter soundAdapter, String str, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        // Method code 1 is Volley's POST.
        super(1, str, responseListener, errorListener);
        this.adapter = soundAdapter;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        // The token is read when Volley asks for headers, so the adapter's session manager must be
        // set by then or getSessionManager throws.
        hashMap.put("Authorization", new StringBuilder("Bearer ").append(this.adapter.getSessionManager().getAuthToken()).toString());
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
