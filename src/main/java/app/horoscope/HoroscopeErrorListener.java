/*
 * On a Volley request failure for TodaysHoroscopeFragment, hides the content container, shows the
 * fragment's error view and logs the error's localized message.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;

public final class HoroscopeErrorListener implements com.android.volley.Response.ErrorListener {
    public final TodaysHoroscopeFragment owner;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        this.owner.binding.container.setVisibility(View.GONE);
        this.owner.showErrorView();
        // The message may be null, which string concatenation logs as the text null.
        String message = error.getLocalizedMessage();
        Log.e("a", "horrors erorr: " + message);
    }

    public HoroscopeErrorListener(TodaysHoroscopeFragment outer) {
        super();
        this.owner = outer;
    }
}
