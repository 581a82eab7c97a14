package app.horoscope;

/**
 * A failed set-survey request is ignored: nothing is shown or retried.
 */
public final class SetSurveyErrorListener implements u2.q_2.a_2 {
    @Override
    public void e(u2.u_2 error) {

    }
}
