/*
 * Advances HoroscopeFragment's survey list without any login check: it answers the current survey
 * with "0", moves surveyPosition on, and either shows the next survey's text or, past the end,
 * submits the final survey with "2", records the session state and calls checkSurveySpace.
 */
package app.horoscope;

import android.text.Html;
import android.view.View;

import constants.AppConstants;
import session.SessionManager;

import com.elnevo.hindicalender.java.model.SurveyModel;

import java.util.ArrayList;
import java.util.Date;

public final class SurveyLastClickListener implements View.OnClickListener
{
    public final HoroscopeFragment fragment;

    public SurveyLastClickListener(HoroscopeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An empty list makes the click do nothing; when surveyAdapter is null the position still
        // advances but neither the text update nor the completion steps run.
        if (fragment.surveys.size()>0){
            if (fragment.surveyPosition<fragment.surveys.size()){
                String string = "0";
                SurveyModel survey = fragment.surveys.get(fragment.surveyPosition);
                fragment.submitSurvey(survey.getId(), string);
            }

            fragment.surveyPosition++;
            if (fragment.surveyAdapter!=null){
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
                    // With 3 surveys at position 2, survey 2 is submitted with "0" above and then
                    // again here with "2".
                    ArrayList<SurveyModel> surveys1 = fragment.surveys;
                    int lastIndex = surveys1.size()-1;
                    SurveyModel survey2 = surveys1.get(lastIndex);
                    String string2 = "2";
                    fragment.submitSurvey(survey2.getId(), string2);
                    if (fragment.dateCrossed){
                        fragment.sessionManager.resetSession();
                    }else {
                        SessionManager sessionManager = fragment.sessionManager;
                        // A stored time of 0 means none is set yet, so only the first completion
                        // writes targetCalendar's time; when dateCrossed is set the session is
                        // cleared instead.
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
