/*
 * A Volley error listener that ignores every error it receives.
 */
package app.calendar.ui;

public final class EmptyErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
