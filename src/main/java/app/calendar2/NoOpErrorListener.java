package app.calendar2;

/**
 * Drops every request error, with no log and no retry.
 */
public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Do nothing, just ignore the error
    }
}
