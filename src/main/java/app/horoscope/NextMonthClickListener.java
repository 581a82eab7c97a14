/*
 * Moves the holiday view forward one month: it may show an interstitial, advances the date,
 * rebuilds the month key and title, and then loads cached holidays for that key.
 */
package app.horoscope;

import android.view.View;

public final class NextMonthClickListener implements View.OnClickListener {
    public final HolidaysFragment host;

    public NextMonthClickListener(HolidaysFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.maybeShowInterstitial();
        host.currentDate = host.currentDate.plusMonths(1L);
        host.monthKey = host.formatMonthKey(host.currentDate);
        host.showMonthTitle(host.currentDate);

        // Online, the previous-month button is disabled; offline, it is enabled.
        if (host.isNetworkAvailable()) {
            host.previousMonth.setEnabled(false);
        } else {
            host.previousMonth.setEnabled(true);
        }

        host.checkYearBoundary();
        host.loadCachedHolidays(host.monthKey);
    }
}
