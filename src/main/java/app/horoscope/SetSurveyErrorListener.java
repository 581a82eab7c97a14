/*
 * Ignores failures of the survey answer request; nothing is logged or shown.
 */
package app.horoscope;

public final class SetSurveyErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
