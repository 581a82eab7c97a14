package app.calendar2;

/**
 * Request failures are ignored here, and no view is changed.
 */
public final class EmptyErrorListener implements n2.q.a_2 {
    @Override
    public final void b(n2.u_2 volleyError) {
    }
}
