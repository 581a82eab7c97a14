package app.horoscope;

/**
 * An empty implementation of the callback to ignore request errors.
 */
public final class ErrorIgnoringListener implements com.android.volley.Response.ErrorListener {
    public ErrorIgnoringListener() {}

    /**
     * Request errors are swallowed, so callers get no failure signal and no retry.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError requestError) {}
}
