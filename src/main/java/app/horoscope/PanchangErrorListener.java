/*
 * Volley error callback for panchang requests; its handler does nothing.
 */
package app.horoscope;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PanchangErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
