/*
 * Receives Volley request errors and ignores them, since the handler body is empty.
 */
package app.calendar2;

public final class SilentErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
