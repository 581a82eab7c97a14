/*
 * Shows the monthly horoscope from a Volley string response. The result views are made visible
 * first, then the "data" entries are parsed, and a JSONException switches back to the try-again
 * layout.
 */
package app.calendar2;

import android.text.Html;
import android.view.View;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HoroscopeResponseListener implements com.android.volley.Response.Listener {
    public final MonthlyHoroscopeFragment owner;

    public HoroscopeResponseListener(MonthlyHoroscopeFragment owner) { this.owner = owner; }

    @Override
    public final void onResponse(Object response) {
        String jsonResponse = (String) response;
        try {
            owner.tryAgainLayout.setVisibility(View.GONE);
            owner.progressBar.setVisibility(View.INVISIBLE);
            owner.horoscopeText.setVisibility(View.VISIBLE);
            // An empty body leaves horoscopeText visible with whatever text it already had.
            if (!jsonResponse.isEmpty()) {
                JSONObject jsonObject = new JSONObject(jsonResponse);
                JSONArray dataArray = jsonObject.getJSONArray("data");
                // isNull(0) is true for an empty array, so no text is set in that case.
                if (!dataArray.isNull(0)) {
                    // Each entry overwrites the text, so only the last description stays shown.
                    // optString gives an empty string when "description" is absent, and
                    // Html.fromHtml drops the markup.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject entry = dataArray.getJSONObject(i);
                        String horoscopeDescription = String.valueOf(Html.fromHtml(entry.optString("description")));
                        owner.horoscopeText.setText(horoscopeDescription);
                        Calendar now = Calendar.getInstance();
                        now.get(Calendar.DAY_OF_MONTH);
                        now.get(Calendar.MONTH);
                        now.get(Calendar.YEAR);
                    }
                }
            }
        } catch (JSONException e) {
            owner.tryAgainLayout.setVisibility(View.VISIBLE);
            owner.progressBar.setVisibility(View.INVISIBLE);
            owner.horoscopeText.setVisibility(View.INVISIBLE);
        }
    }
}
