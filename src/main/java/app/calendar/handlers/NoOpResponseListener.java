package app.calendar.handlers;

/**
 * A response listener that ignores all responses.
 */
public final class NoOpResponseListener implements com.android.volley.Response.Listener {
  /**
   * The cast still runs, so a non-String response throws ClassCastException.
   */
  @Override
  public void onResponse(Object response) {
    String response1 = (String) response;
  }
}
