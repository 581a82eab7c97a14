/*
 * Handles a failed monthly horoscope request by logging the error, hiding the quote spinner,
 * showing the fragment's error state and hiding the horoscope view.
 */
package app.horoscope;

import android.view.View;

import constants.AppConstants;

 public final class HoroscopeErrorListener2 implements com.android.volley.Response.ErrorListener {
    public final MonthlyHoroscopeFragment fragment;

    public HoroscopeErrorListener2(MonthlyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        AppConstants.log("CheckApiHoro", "Err: ", error.toString());
        fragment.binding.quotesBinding.quoteProgress.setVisibility(View.GONE);
        fragment.showErrorState();
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the spinner.
        fragment.binding.monthlyHoroscope.setVisibility(View.INVISIBLE);
    }
}
