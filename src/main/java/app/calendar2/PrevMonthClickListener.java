/*
 * Steps a CalendarFragment back one month. It derives the zero-padded previous month string, moves
 * the fragment's date fields back, shows the content cards when online and counts clicks toward an
 * interstitial ad. It then updates monthNumber and yearNumber, wrapping January to December. Year
 * 2022 uses bundled or per-month images instead of a loadCalendarImage call, which every other
 * year ends in.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.R;

import j$.time.YearMonth;

public final class PrevMonthClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public PrevMonthClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // This is derived from monthNumber before it changes: 3 gives "02", 11 gives "10", and 1
        // gives 0, which is first padded to "00" and then replaced by "12".
        int previousMonth = fragment.monthNumber - 1;
        fragment.monthString = Integer.toString(previousMonth);
        if (previousMonth < 10) {
            fragment.monthString = "0" + fragment.monthString;
        }
        if (previousMonth == 0) {
            fragment.monthString = "12";
        }

        fragment.currentDate = fragment.currentDate.minusMonths(1);
        fragment.currentYear = fragment.formatYear(fragment.currentDate);

        fragment.updatePreviousButton();

        if(fragment.isNetworkAvailable()) {
            fragment.noNetworkCard.setVisibility(View.GONE);
            fragment.holidayCard.setVisibility(View.VISIBLE);
            fragment.muhuratCard.setVisibility(View.VISIBLE);
            fragment.festivalCard.setVisibility(View.VISIBLE);
            fragment.panchangCard.setVisibility(View.VISIBLE);
            fragment.panchangDate.setVisibility(View.VISIBLE);
        }

        // Click counter for ads. While initialized is set, the second count shows an ad and clears
        // initialized; after that an ad is shown on every fourth count, and the counter restarts
        // from zero each time.
        fragment.pendingRequests++;
        if (fragment.initialized){
            if (fragment.pendingRequests == 2){
                fragment.pendingRequests = 0;
                fragment.initialized = false;
                fragment.loadInterstitialAd();
                fragment.showInterstitialAd();
            }
        } else {
            if (fragment.pendingRequests == 4){
                fragment.pendingRequests = 0;
                fragment.loadInterstitialAd();
                fragment.showInterstitialAd();
            }
        }

        // These move back one calendar month on every click, regardless of the year wrap below.
        fragment.nowYearMonth = fragment.nowYearMonth.minusMonths(1);
        fragment.currentMonth = fragment.currentMonth.minusMonths(1);

        fragment.muhuratProgress.setVisibility(View.VISIBLE);
        fragment.festivalProgress.setVisibility(View.VISIBLE);
        fragment.holidayProgress.setVisibility(View.VISIBLE);

        if (fragment.yearNumber == fragment.apiCallPrefs.getFirstYear() && fragment.monthNumber == 1){
            // Stepping back from January of the first year wraps to December of the last year.
            fragment.monthNumber = 12;

            fragment.yearNumber = fragment.apiCallPrefs.getLastYear();
            fragment.baseYear = fragment.apiCallPrefs.getLastYear();

            // A 2022 last year gets no fetch here, and the tail below also skips loadCalendarImage
            // for 2022.
            if (fragment.yearNumber != 2022){
                CalendarFragment.fetchYearImage(fragment, fragment.yearNumber);
            }
            Log.d("a", new StringBuilder().append("checkYearMan 1 : ").append(fragment.yearNumber).append(" -> ").append(fragment.monthNumber).toString());

        } else {
            if (fragment.monthNumber == 1){

                fragment.monthNumber = 12;
                fragment.yearNumber--;
                fragment.baseYear--;

                // December 2022 shows the bundled dec drawable, with monthString already "12", and
                // the tail below skips loadCalendarImage for 2022.
                if (fragment.yearNumber == 2022) {

                    fragment.calendarImage.setVisibility(View.VISIBLE);
                    fragment.calendarImage.setImageResource(R.drawable.dec);
                    fragment.mainProgress.setVisibility(View.GONE);
                    fragment.previousButton.setEnabled(true);

                    Log.d("a", new StringBuilder().append("checkYearMan 3 : ").append(fragment.yearNumber).append(" -> ").append(fragment.monthNumber).toString());

                } else {
                    // Other years fetch the new year's images only when online; offline, the
                    // spinner is hidden and the tail still calls loadCalendarImage.
                    if (fragment.isNetworkAvailable()) {
                        fragment.mainProgress.setVisibility(View.VISIBLE);
                        CalendarFragment.fetchYearImage(fragment, fragment.yearNumber);
                    } else {
                        fragment.mainProgress.setVisibility(View.GONE);
                    }
                    Log.d("a", new StringBuilder().append("checkYearMan 2 : ").append(fragment.yearNumber).append(" -> ").append(fragment.monthNumber).toString());

                }
            } else {

                fragment.monthNumber--;

                // Other 2022 months update the view here and return early, so the tail and
                // loadCalendarImage are skipped. setMonthImage receives the new monthNumber as
                // text, for example "11".
                if (fragment.yearNumber == 2022) {

                    fragment.selectedMonth = YearMonth.of(fragment.yearNumber, Integer.parseInt(fragment.monthString));
                    fragment.daysInMonth = fragment.selectedMonth.lengthOfMonth();

                    Log.d("a", new StringBuilder().append("dayMonthzzz 2022Prev: ").append(fragment.yearNumber).append(" -> ").append(fragment.monthNumber).append(" -> ").append(fragment.monthString).append(" -> ").append(fragment.daysInMonth).toString());

                    fragment.showRecentEvents();
                    Log.d("a", "yearMonthss prev: " + fragment.nowYearMonth);

                    fragment.setMonthImage(String.valueOf(fragment.monthNumber));
                    fragment.updatePreviousButton();
                    fragment.monthYearText.setText(fragment.hindiMonths[fragment.monthNumber] + " " + fragment.yearNumber);

                    return;
                }

                Log.d("a", "checkYearMan 3 : " + fragment.yearNumber + " -> " + fragment.monthNumber);
                Log.d("a", new StringBuilder().append("checkYearMan 4 : ").append(fragment.yearNumber).append(" -> ").append(fragment.monthNumber).toString());
            }
        }


        // hindiMonths is indexed directly by monthNumber, not by monthNumber minus one.
        fragment.monthYearText.setText(fragment.hindiMonths[fragment.monthNumber] + " " + fragment.yearNumber);
        Log.d("a", "yearMonthss prevOut: " + fragment.nowYearMonth);
        // selectedMonth uses monthString, so moving back from March in a leap year such as 2024
        // gives February with 29 days.
        fragment.selectedMonth = YearMonth.of(fragment.yearNumber, Integer.parseInt(fragment.monthString));
        fragment.daysInMonth = fragment.selectedMonth.lengthOfMonth();
        Log.d("a", new StringBuilder().append("dayMonthzzz prev: ").append(fragment.yearNumber).append(" -> ").append(fragment.monthNumber).append(" -> ").append(fragment.monthString).append(" -> ").append(fragment.daysInMonth).toString());

        fragment.showRecentEvents();

        // Only years other than 2022 call loadCalendarImage; 2022 months are set in the branches
        // above.
        if (fragment.yearNumber != 2022) {
            CalendarFragment.loadCalendarImage(fragment);
        }
    }
}
