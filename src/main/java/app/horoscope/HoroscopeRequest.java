/*
 * Volley GET request for TodaysHoroscopeFragment that adds a JSON Accept header and, when the
 * fragment's session has an auth token, a Bearer Authorization header.
 */
package app.horoscope;

import java.util.HashMap;
import java.util.Map;

public final class HoroscopeRequest extends com.android.volley.toolbox.StringRequest {
    public final TodaysHoroscopeFragment owner;

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        HashMap<String, String> params = new HashMap<>();
        // Without a token the request goes out with only the Accept header.
        if (owner.session.getAuthToken() != null) {
            params.put("Authorization", "Bearer " + owner.session.getAuthToken());
        }

        params.put("Accept", "application/json");
        return params;
    }

    public HoroscopeRequest(TodaysHoroscopeFragment owner, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET.
        super(0, url, listener, errorListener);
        this.owner = owner;
    }
}
