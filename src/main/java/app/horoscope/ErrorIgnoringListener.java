package app.horoscope;

/**
 * An empty implementation of the callback to ignore request errors.
 */
public final class ErrorIgnoringListener implements u2.q_2.a_2 {
    public ErrorIgnoringListener() {}

    /**
     * Request errors are swallowed, so callers get no failure signal and no retry.
     */
    @Override
    public final void e(u2.u_2 requestError) {}
}
