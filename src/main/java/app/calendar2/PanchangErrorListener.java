/*
 * Error listener for panchang requests; its empty body ignores every failure.
 */
package app.calendar2;

public final class PanchangErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
