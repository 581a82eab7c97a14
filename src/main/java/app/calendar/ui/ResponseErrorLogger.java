/*
 * Volley error listener that only logs the error's text and changes no screen state.
 */
package app.calendar.ui;

import android.util.Log;

public final class ResponseErrorLogger implements com.android.volley.Response.ErrorListener {
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Log.d("a", "responseeeee error: " + volleyError.toString());
    }
}
