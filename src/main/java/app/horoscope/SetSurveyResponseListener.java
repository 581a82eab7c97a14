/*
 * On a successful survey answer request, logs the survey id and status the request was built with;
 * the response body itself is never read.
 */
package app.horoscope;

import constants.AppConstants;

public final class SetSurveyResponseListener implements com.android.volley.Response.Listener {
    public final int surveyId;
    public final String status;

    public SetSurveyResponseListener(int surveyId, String status) {
        this.surveyId = surveyId;
        this.status = status;
    }

    @Override
    public void onResponse(Object s) {
        AppConstants.log("CheckHoroscopeApiCall", "Set Api Called", surveyId + " ->>> " + status);
    }
}
