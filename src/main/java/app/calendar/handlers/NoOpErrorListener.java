package app.calendar.handlers;

/**
 * An error listener that ignores all errors.
 */
public final class NoOpErrorListener implements u2.q_2.a_2 {
  /**
   * Errors are dropped without logging or any UI change.
   */
  @Override
  public void e(u2.u_2 error) {
    // do nothing
  }
}
