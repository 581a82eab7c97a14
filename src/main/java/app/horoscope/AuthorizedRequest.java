/*
 * Volley string request for the monthly horoscope screen that keeps a reference to that fragment,
 * so its headers are built from the fragment's adapter token when Volley asks for them, not when
 * the request is created.
 */
package app.horoscope;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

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
        // Authorization is added only when the adapter has a token, so a request without one
        // carries just the Accept header.
        if (monthlyHoroscopeFragment.adapter.getToken() != null) {
            StringBuilder sb = new StringBuilder("Bearer ");
            hashMap.put("Authorization", sb.append(monthlyHoroscopeFragment.adapter.getToken()).toString());
        }
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
