/*
 * Handles the Volley string response for the daily horoscope of TodaysHoroscopeFragment. On a
 * non-empty body it switches the fragment's bound views from loading to content, parses the JSON
 * and shows each entry's description. If the JSON cannot be parsed, it hides the content and calls
 * the fragment's error view instead.
 */
package app.horoscope;

import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import constants.AppConstants;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DailyResponseListener implements com.android.volley.Response.Listener {

    public final TodaysHoroscopeFragment owner;
    public DailyResponseListener(TodaysHoroscopeFragment todaysHoroscopeFragment) {
        this.owner = todaysHoroscopeFragment;
    }

    @Override
    public void onResponse(Object response) {
        String string2 = (String) response;

        try {

            // An empty body changes nothing here, so whatever the fragment was showing, including
            // the progress card, stays as it was.
            if (!string2.isEmpty()) {

                owner.binding.container.setVisibility(View.VISIBLE);
                ((ConstraintLayout) owner.binding.quoteLayout.quoteProgress).setVisibility(View.GONE);
                owner.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);

                owner.binding.scroll.setVisibility(View.VISIBLE);
                JSONObject object = new JSONObject(string2);
                JSONArray array = object.getJSONArray("data");

                // isNull also returns true for an empty array, so a response with no entries only
                // reaches the logging branch.
                if (!array.isNull(0)) {
                    Log.d("a", "onResponseCheck Dailyarray: " + array.toString());
                    // Each pass overwrites the shared static spokenText and the text view, so with
                    // several entries the last description is the one left on screen.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jSONObject = array.getJSONObject(i);
                        TodaysHoroscopeFragment.spokenText = Html.fromHtml(jSONObject.optString("description"));
                        owner.binding.tvTodaysHoroscope.setVisibility(View.VISIBLE);

                        owner.binding.tvTodaysHoroscope.setText(TodaysHoroscopeFragment.spokenText);


                        AppConstants.logEvent("TodaysResponse", "", jSONObject.optString("description"));

                    }
                } else {
                    Log.d("a", "onResponseCheck arrayElse: " + array.toString());
                }
            }
        } catch (JSONException e) {
            owner.binding.container.setVisibility(View.GONE);
            owner.showErrorView();
            Log.e("a", "horrors dailyExp: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }
}
