/*
 * Click handler that moves a HolidaysFragment forward one month. It counts clicks for ads,
 * advances the fragment's date and month key, updates the shown month and sets the next button by
 * connectivity. Last, it checks the year range and loads holidays for the new key.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class NextMonthClickListener implements View.OnClickListener {
    public final HolidaysFragment calendarFragment;

    @Override
    public final void onClick(View it) {
        calendarFragment.adCounter=calendarFragment.adCounter+1;

        // adCounter rises by one per click and resets to zero on reaching 4, so an interstitial is
        // requested on every fourth click counted from zero.
        if (calendarFragment.adCounter==4){
            calendarFragment.adCounter=0;
            Log.d("a", "counterrrr NextIF: " + calendarFragment.adCounter);

            calendarFragment.loadInterstitialAd();
            calendarFragment.showInterstitialAd();

        }
              calendarFragment.currentDate = calendarFragment.currentDate.plusMonths(1);
        calendarFragment.currentMonthKey = calendarFragment.formatMonth(calendarFragment.currentDate);
             Log.d("a", "holidayz next: " + calendarFragment.currentMonthKey);
        this.calendarFragment.setCurrentMonth(this.calendarFragment.currentDate);
        // While online, the progress bar shows and the next button is disabled during loading;
        // offline, the button stays enabled.
        if (calendarFragment.isNetworkAvailable()) {
            calendarFragment.progressBar.setVisibility(View.VISIBLE);
            calendarFragment.nextMonthButton.setEnabled(false);
        } else calendarFragment.nextMonthButton.setEnabled(true);
        calendarFragment.checkYearRange();
        this.calendarFragment.loadHolidaysFromDatabase(this.calendarFragment.currentMonthKey);
    }

    public NextMonthClickListener(HolidaysFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }
}
