/*
 * Volley error callback that ignores every failure and changes nothing.
 */
package app.horoscope;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class EmptyErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
