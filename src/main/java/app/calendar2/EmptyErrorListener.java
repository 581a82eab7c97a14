/*
 * Handles Volley request errors by doing nothing, so any failure is dropped.
 */
package app.calendar2;

public final class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
