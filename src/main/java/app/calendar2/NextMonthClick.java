/*
 * Moves FestivalsFragment forward one month and shows an interstitial ad on every fourth click. It
 * then recomputes the month key from currentDate and reloads festivals from the database for that
 * key.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class NextMonthClick implements View.OnClickListener {
    public final FestivalsFragment calendar;

    public NextMonthClick (FestivalsFragment calendar) {
        this.calendar = calendar;
    }
    @Override
    public final void onClick (View v) {
        // PrevMonthClick advances the same headingIndex, so clicks on either button count toward
        // the same fourth-click ad. The counter resets to 0 when it reaches 4.
        calendar.headingIndex++;
        if (calendar.headingIndex == 4) {
            calendar.headingIndex = 0;
            Log.d("a", "counterrrr NextIF: " + calendar.headingIndex);
            calendar.loadInterstitialAd();
            calendar.showInterstitialAd();
        }

        calendar.currentDate = calendar.currentDate.plusMonths(1);

        calendar.selectedMonth = calendar.formatMonth(calendar.currentDate);
        Log.d("a", "festivalz next: " + calendar.selectedMonth);

        calendar.setCurrentMonth(calendar.currentDate);

        if (calendar.isNetworkAvailable()) {
            calendar.progressBar.setVisibility(View.VISIBLE);
            calendar.nextMonthButton.setEnabled(false);

        } else {
            calendar.nextMonthButton.setEnabled(true);

        }
        calendar.checkYearChange();
        calendar.loadFestivalsFromDb(calendar.selectedMonth);

    }
}
