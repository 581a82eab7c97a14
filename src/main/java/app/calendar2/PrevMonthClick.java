/*
 * Moves FestivalsFragment back one month, sharing the every-fourth-click ad counter with
 * NextMonthClick. It then recomputes the month key, runs checkYearChange and reloads festivals
 * from the database.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class PrevMonthClick implements View.OnClickListener {
    public final FestivalsFragment calendar;

    public PrevMonthClick (FestivalsFragment calendar) {
        this.calendar = calendar;
    }
    @Override
    public final void onClick (View v) {
        calendar.headingIndex++;
        if (calendar.headingIndex == 4) {
            calendar.headingIndex = 0;
            Log.d("a", "counterrrr NextIF: " + calendar.headingIndex);
            calendar.loadInterstitialAd();
            calendar.showInterstitialAd();
        }

        if (calendar.isNetworkAvailable()) {
            calendar.progressBar.setVisibility(View.VISIBLE);
            calendar.previousMonthButton.setEnabled(false);

        } else {
            calendar.previousMonthButton.setEnabled(true);
        }
        // minusMonths clamps the day to the target month's length. For example, 31 March becomes
        // 28 or 29 February, and later moves keep that smaller day.
        calendar.currentDate = calendar.currentDate.minusMonths(1);
        calendar.setCurrentMonth(calendar.currentDate);
        calendar.selectedMonth = calendar.formatMonth(calendar.currentDate);
        calendar.setCurrentMonth(calendar.currentDate);

        Log.d("a", "festivalz prev: " + calendar.selectedMonth);
        calendar.checkYearChange();
        calendar.loadFestivalsFromDb(calendar.selectedMonth);
    }
}
