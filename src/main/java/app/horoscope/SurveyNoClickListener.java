/*
 * Records a "0" answer for HoroscopeFragment's current survey and moves to the next one, sending
 * logged-out users to LoginActivity instead of recording anything. Past the last survey it either
 * resets the session when dateCrossed is set or stores the first completion time, then calls
 * checkSurveySpace. Unlike SurveyLastClickListener, it submits nothing extra at the end.
 */
package app.horoscope;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import constants.AppConstants;
import session.SessionManager;
import globals.AppGlobals;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.model.SurveyModel;

import java.util.Date;

public final class SurveyNoClickListener implements View.OnClickListener
{
    public final HoroscopeFragment fragment;

    public SurveyNoClickListener(HoroscopeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A survey can only be answered by a logged-in user
        if (fragment.sessionManager.getLoginState()==0){
            // Login is started only when both fragment.getActivity() and the launcher exist. The return
            // below still stops an anonymous user from advancing the survey.
            if (fragment.getActivity()!=null) {
                Intent loginIntent = new Intent(fragment.getActivity(), LoginActivity.class);
                if (fragment.giveSurveyLauncher!=null) {
                    AppGlobals.testingConfigValue = "SurveyLoginRequired";
                    fragment.giveSurveyLauncher.launch(loginIntent);
                }
            }
            return;
        }
        if (fragment.surveys.size()>0){
            // Guards the lookup: once surveyPosition has passed the end, further clicks submit
            // nothing but still increment it.
            if (fragment.surveyPosition<fragment.surveys.size()){
                String string = "0";
                SurveyModel survey = fragment.surveys.get(fragment.surveyPosition);
                fragment.submitSurvey(survey.getId(), string);
            }

            fragment.surveyPosition++;
            if (fragment.surveyAdapter!=null){
                // Example with 3 surveys: answering survey 0 moves to 1, whose description is
                // turned from HTML into plain trimmed text and shown, with the dots updated to
                // position 1.
                if (fragment.surveyPosition<fragment.surveys.size()){
                    StringBuilder counterText = new StringBuilder();
                    counterText.append(fragment.surveys.size());
                    counterText.append(" -> ");
                    counterText.append(fragment.surveyPosition);
                    AppConstants.log("CheckTheCounterBoy", "No If", counterText.toString());
                    String text = String.valueOf(Html.fromHtml(fragment.surveys.get(fragment.surveyPosition).getDescription())).trim();
                    fragment.binding.tvSurvey.setText(text);
                    fragment.surveyAdapter.updateDots(fragment.surveyPosition, fragment.surveys);
                }else {
                    // dateCrossed decides between clearing the session and keeping it; a zero
                    // session time means none is stored, so only the first completion writes
                    // targetCalendar's time in milliseconds.
                    if (fragment.dateCrossed){
                        fragment.sessionManager.resetSession();
                    }else {
                        SessionManager sessionManager = fragment.sessionManager;
                        if (sessionManager.getSessionTime()==0L){
                            Date time = fragment.targetCalendar.getTime();
                            long time2 = time.getTime();
                            fragment.sessionManager.setSessionTime(time2);
                            AppConstants.log("CheckTheDateNow", "Session", time);
                        }
                    }
                    fragment.checkSurveySpace();
                }
            }
        }
    }
}
