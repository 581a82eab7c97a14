/*
 * Handles a horoscope response for DailyHoroscopeFragment. A non-empty string switches the
 * fragment to its content state and is parsed as JSON, and its "data" array supplies the text
 * shown. A JSONException switches the fragment to the retry state and is logged.
 */
package app.calendar2;

import android.text.Html;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DailyResponseHandler implements n2.q.b_2 {
    public final DailyHoroscopeFragment fragment;

    public DailyResponseHandler (DailyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c (Object response) {
        String day = (String) response;
        try {
            // An empty string leaves every view untouched, including the spinner.
            if (!day.isEmpty()) {
                // The views switch before parsing, so the catch block must undo all four settings
                // if parsing throws.
                fragment.retryLayout.setVisibility(View.GONE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.horoscopeText.setVisibility(View.VISIBLE);
                fragment.progressBar.setVisibility(View.INVISIBLE);
                JSONObject jsonResponse = new JSONObject(day);
                JSONArray jsonArray = jsonResponse.getJSONArray("data");

                // isNull(0) is also true for an empty array, so an empty list is only logged.
                if (!jsonArray.isNull(0)) {
                    Log.d("a", "onResponseCheck Dailyarray: " + jsonArray.toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject singleArray = jsonArray.getJSONObject(i);
                        singleArray.optString("date");
                        // Html.fromHtml drops the markup. Each pass overwrites the text, so the
                        // last entry's description is the one left shown.
                        String description = String.valueOf(Html.fromHtml(singleArray.optString("description")));

                        fragment.horoscopeText.setText(description);
                    }


                } else {
                    Log.d("a", "onResponseCheck arrayElse: " + jsonArray.toString());
                }

            }
        } catch (JSONException exception) {
            fragment.progressBar.setVisibility(View.INVISIBLE);
            fragment.horoscopeText.setVisibility(View.INVISIBLE);
            fragment.retryLayout.setVisibility(View.VISIBLE);
            fragment.scrollView.setVisibility(View.GONE);
            Log.e("a", "horrors dailyExp: " + exception.getLocalizedMessage());
            exception.printStackTrace();
        }
    }
}
