/*
 * On click, shows the fragment's progress bar, hides its retry layout and runs loadWeeklyHoroscope
 * again; the load's callbacks then choose the text or retry state.
 */
package app.calendar2;

import android.view.View;

public final class WeeklyRetryClickListener implements View.OnClickListener {
    public final WeeklyHoroscopeFragment fragment;

    public WeeklyRetryClickListener(WeeklyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.retryLayout.setVisibility(View.GONE);
        fragment.loadWeeklyHoroscope();
    }
}
