package app.horoscope;

import java.util.HashMap;
import java.util.Map;

import volley.AuthFailureError;
import volley.Response;
import volley.toolbox.StringRequest;

/**
 * GET request (method 0) that reads the bearer token from the monthly fragment's adapter.
 */
public final class AuthorizedRequest extends StringRequest {
    public final MonthlyHoroscopeFragment fragment;

    public AuthorizedRequest(MonthlyHoroscopeFragment monthlyHoroscopeFragment, String str, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(0, str, responseListener, errorListener);
        this.fragment = monthlyHoroscopeFragment;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        MonthlyHoroscopeFragment monthlyHoroscopeFragment = this.fragment;
        HashMap<String, String> hashMap = new HashMap<>();
        // With no token, the Authorization header is left out and only Accept is sent.
        if (monthlyHoroscopeFragment.adapter.getToken() != null) {
            StringBuilder sb = android.support.v4.media.b_2.c("Bearer ");
            androidx.recyclerview.widget.b_2.h(monthlyHoroscopeFragment.adapter, sb, hashMap, "Authorization");
        }
        // JSON is always requested, whether or not a token exists.
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
