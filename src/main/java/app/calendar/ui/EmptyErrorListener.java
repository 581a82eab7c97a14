package app.calendar.ui;

/**
 * Errors are dropped with no log and no visible change.
 */
public final class EmptyErrorListener implements n2.q.a_2 {

    @Override
    public final void b(n2.u_2 error) {
    }
}
