package app.horoscope;

/**
 * Ignores the response after casting it to String; non-String input throws.
 */
public final class ResponseStringListener implements u2.q_2.b_2 {
    public ResponseStringListener() {}

    @Override
    public final void d(Object obj) {
        String str = (String) obj;
    }
}
