package app.calendar2;

/**
 * Ignores every panchang request error, so the panchang card is left unchanged.
 */
public final class PanchangErrorListener implements n2.q.a_2 {
    @Override
    public final void b(n2.u_2 error) {
    }
}
