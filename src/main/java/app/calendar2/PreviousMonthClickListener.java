/*
 * Steps HolidaysFragment back one month. On every fourth click it resets adCounter and calls the
 * interstitial methods. When online it shows the spinner and disables this button until the cache
 * or fetch path enables it again. It then updates currentDate, the label and currentMonthKey, lets
 * checkYearRange wrap below the stored years, and loads the month from the cache.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final HolidaysFragment fragment;

    public PreviousMonthClickListener(HolidaysFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {

        fragment.adCounter++;
        if (fragment.adCounter==4) {
            fragment.adCounter=0;
            Log.d("a", "counterrrr NextIF: " + fragment.adCounter);
            fragment.loadInterstitialAd();


            fragment.showInterstitialAd();


        }

        if (fragment.isNetworkAvailable()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.previousMonthButton.setEnabled(false);
        } else {
            fragment.previousMonthButton.setEnabled(true);
        }

        // Example: January 2024 becomes December 2023, with the key "2023-12".
        fragment.currentDate = fragment.currentDate.minusMonths(1);

        fragment.setCurrentMonth(fragment.currentDate);
        fragment.currentMonthKey = fragment.formatMonth(fragment.currentDate);
        fragment.setCurrentMonth(fragment.currentDate);


        Log.d("a", "holidayz prev: " + fragment.currentMonthKey);
        fragment.checkYearRange();
        fragment.loadHolidaysFromDatabase(fragment.currentMonthKey);


    }
}
