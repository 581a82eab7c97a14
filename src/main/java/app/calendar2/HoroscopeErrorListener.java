/*
 * On any Volley error, hides the spinner and the horoscope text of its MonthlyHoroscopeFragment
 * and shows the try-again layout.
 */
package app.calendar2;

import android.view.View;

public final class HoroscopeErrorListener implements com.android.volley.Response.ErrorListener {
    public final MonthlyHoroscopeFragment owner;

    public HoroscopeErrorListener(MonthlyHoroscopeFragment owner) { this.owner = owner; }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError e) {
        owner.progressBar.setVisibility(View.INVISIBLE);
        owner.horoscopeText.setVisibility(View.INVISIBLE);
        owner.tryAgainLayout.setVisibility(View.VISIBLE);
    }
}
