/*
 * Retries the horoscope load by showing the spinner and hiding the retry layout before
 * loadHoroscope, reversing DailyResponseHandler's failure state.
 */
package app.calendar2;

import android.view.View;

public final class RetryClick implements View.OnClickListener {
    public final DailyHoroscopeFragment fragment;

    public RetryClick (DailyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick (View v) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.retryLayout.setVisibility(View.GONE);
        fragment.loadHoroscope();
    }
}
