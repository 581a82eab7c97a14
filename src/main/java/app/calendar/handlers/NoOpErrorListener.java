package app.calendar.handlers;

/**
 * An error listener that ignores all errors.
 */
public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
  /**
   * Errors are dropped without logging or any UI change.
   */
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    // do nothing
  }
}
