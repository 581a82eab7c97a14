package app.horoscope;

/**
 * A failed survey fetch leaves the list unchanged and shows no message.
 */
public final class GetSurveyErrorListener implements u2.q_2.a_2 {

    @Override
    public void e(u2.u_2 error) {

    }
}
