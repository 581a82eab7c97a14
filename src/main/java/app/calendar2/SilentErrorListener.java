package app.calendar2;

/**
 * Failures are dropped without any view change or logging.
 */
public final class SilentErrorListener implements n2.q.a_2 {
    @Override
    public final void b(n2.u_2 volleyError) {
    }
}
