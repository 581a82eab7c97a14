/*
 * Moves the holiday view back one month: it may show an interstitial, toggles the next-month
 * button by connectivity, steps the date back, and then loads cached holidays for the new month
 * key.
 */
package app.horoscope;

import android.view.View;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final HolidaysFragment host;

    public PreviousMonthClickListener(HolidaysFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.maybeShowInterstitial();

        // This is the reverse of the forward listener: online, the next-month button is disabled.
        if (host.isNetworkAvailable()) {
            host.nextMonth.setEnabled(false);
        } else {
            host.nextMonth.setEnabled(true);
        }

        host.currentDate = host.currentDate.minusMonths(1L);
        host.showMonthTitle(host.currentDate);
        // The key must be rebuilt before loadCachedHolidays reads it.
        host.monthKey = host.formatMonthKey(host.currentDate);
        host.showMonthTitle(host.currentDate);
        host.checkYearBoundary();
        host.loadCachedHolidays(host.monthKey);
    }
}
