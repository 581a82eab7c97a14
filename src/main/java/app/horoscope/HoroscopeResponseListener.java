/*
 * Handles the monthly horoscope response for MonthlyHoroscopeFragment. It first shows the content
 * views and hides the progress and retry views, then parses the body's data array and puts each
 * item's description into the shared static spokenText and the monthlyHoroscope view. A JSON
 * failure switches back to the error state with the retry layout visible.
 */
package app.horoscope;

import android.text.Html;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import constants.AppConstants;

public final class HoroscopeResponseListener implements com.android.volley.Response.Listener {
    public final MonthlyHoroscopeFragment owner;

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        try {
            AppConstants.log("CheckApiHoro", "OK", "");
            this.owner.binding.container.setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.owner.binding.quotesBinding.quoteProgress).setVisibility(View.GONE);
            this.owner.binding.noInternetBinding.tryAgainLayout.setVisibility(View.GONE);
            this.owner.binding.monthlyHoroscope.setVisibility(View.VISIBLE);
            String status;
            // An empty body or a null first entry only logs a status; the views shown above stay
            // visible with whatever text they held.
            if (!body.isEmpty()) {
                AppConstants.log("CheckApiHoro", "NOT Empty", "");
                JSONArray data = new JSONObject(body).getJSONArray("data");
                // The org.json isNull also returns true for an index past the end, so an empty
                // data array takes the NULL branch.
                if (!data.isNull(0)) {
                    AppConstants.log("CheckApiHoro", "NOT NULL", "");
                    // Each pass overwrites spokenText and the view text, so with items A and B
                    // only B's description remains for display and later speech.
                    for (int i = 0; i < data.length(); i++) {
                        MonthlyHoroscopeFragment.spokenText = Html.fromHtml(data.getJSONObject(i).optString("description"));
                        this.owner.binding.monthlyHoroscope.setVisibility(View.VISIBLE);
                        this.owner.binding.monthlyHoroscope.setText(MonthlyHoroscopeFragment.spokenText);
                        AppConstants.log("CheckApiHoro", "desc", MonthlyHoroscopeFragment.spokenText);
                        Calendar calendar = Calendar.getInstance();
                        int dayOfMonth = calendar.get(5);
                        int mont = calendar.get(2);
                        int year = calendar.get(1);
                    }
                    return;
                }
                status = "NULL";
            } else {
                status = "Empty";
            }
            AppConstants.log("CheckApiHoro", status, "");
        } catch (JSONException e) {
            AppConstants.log("CheckApiHoro", "Exp: ", e.toString());
            this.owner.binding.container.setVisibility(View.GONE);
            this.owner.showErrorState();
            this.owner.binding.noInternetBinding.tryAgainLayout.setVisibility(View.VISIBLE);
            this.owner.binding.monthlyHoroscope.setVisibility(View.INVISIBLE);
        }
    }

    public HoroscopeResponseListener(MonthlyHoroscopeFragment outer) {
        this.owner = outer;
    }
}
