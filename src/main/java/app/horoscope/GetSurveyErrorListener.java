/*
 * Ignores failures of the survey list request; nothing is logged or shown.
 */
package app.horoscope;

public final class GetSurveyErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
