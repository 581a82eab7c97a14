package app.calendar2;

/**
 * Ignores every holiday request error, so the holiday progress bar is left unchanged.
 */
public final class HolidayErrorListener implements n2.q.a_2 {
    @Override
    public final void b(n2.u_2 error) {
    }
}
