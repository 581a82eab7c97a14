package app.calendar2;

/**
 * Drops every request error, with no log and no retry.
 */
public final class NoOpErrorListener implements n2.q.a_2 {
    @Override
    public final void b(n2.u_2 error) {
        // Do nothing, just ignore the error
    }
}
