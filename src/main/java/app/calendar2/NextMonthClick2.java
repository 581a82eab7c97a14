/*
 * Advances CalendarFragment by one month and keeps its parallel month trackers in step.
 * currentDate, currentMonth and nowYearMonth each gain a month. monthNumber, yearNumber and the
 * two-digit monthString are advanced by hand, wrapping at December and at the configured end year.
 * Year 2022 uses a bundled image with no fetch, while other years go through fetchYearImage and
 * loadCalendarImage.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.R;

import j$.time.YearMonth;

public final class NextMonthClick2 implements View.OnClickListener {
    public final CalendarFragment calendar;

    public NextMonthClick2 (CalendarFragment calendar) {
        this.calendar = calendar;
    }
    @Override
    public final void onClick (View v) {
        // pendingRequests counts clicks toward the ad. While initialized is true, the ad shows on
        // the second click and initialized is cleared; after that it shows on every fourth click.
        // The count resets to 0 each time.
        calendar.pendingRequests++;
        if (calendar.initialized) {
            if (calendar.pendingRequests == 2) {
                calendar.pendingRequests = 0;
                calendar.initialized = false;
                calendar.loadInterstitialAd();
                calendar.showInterstitialAd();
            }
        }else if (calendar.pendingRequests == 4) {
            calendar.pendingRequests = 0;
            calendar.loadInterstitialAd();
            calendar.showInterstitialAd();
        }
        // Increment the month number
        int right;
        right = calendar.monthNumber;
        // monthString is built from the monthNumber before it is advanced, so it already names the
        // target month. For example, 9 gives "10" and 3 gives "04", while 12 gives 13, which the
        // next check turns into "01".
        int check = (right + 1);
        if (check < 10) {
            calendar.monthString = "0" + check;
        } else {
            calendar.monthString = String.valueOf(check);
        }
        if (check == 13) {
            calendar.monthString = "01";
        }
        Log.d("a", "checkerzzz right: " + calendar.monthNumber + " -> " + calendar.monthString);
        if (calendar.isNetworkAvailable()) {
            calendar.retryCard.setVisibility(View.GONE);
            calendar.holidayCard.setVisibility(View.VISIBLE);
            calendar.muhuratCard.setVisibility(View.VISIBLE);
            calendar.festivalCard.setVisibility(View.VISIBLE);
            calendar.panchangCard.setVisibility(View.VISIBLE);
            calendar.panchangDate.setVisibility(View.VISIBLE);

        } else {
            calendar.holidayProgress.setVisibility(View.GONE);
            calendar.muhuratProgress.setVisibility(View.GONE);
            calendar.festivalProgress.setVisibility(View.GONE);
        }

        calendar.currentDate = calendar.currentDate.plusMonths(1);
        calendar.currentMonth = calendar.currentMonth.plusMonths(1);
        calendar.currentYear = calendar.formatYear(calendar.currentDate);
        Log.d("a", "checkValuezzz right: " + calendar.monthNumber + " -> " + right + " -> " + calendar.monthString);

        calendar.updateNextButton();
        calendar.nowYearMonth = calendar.nowYearMonth.plusMonths(1);
        calendar.muhuratProgress.setVisibility(View.VISIBLE);
        calendar.holidayProgress.setVisibility(View.VISIBLE);
        calendar.festivalProgress.setVisibility(View.VISIBLE);

        // The test reads monthNumber before it is advanced. So this branch runs when leaving
        // December of apiCallPrefs' end year, and it wraps to January of the start year, resetting
        // baseYear along with yearNumber.
        if (calendar.yearNumber == calendar.apiCallPrefs.getEndYear() && calendar.monthNumber == 12) {
            calendar.monthNumber = 1;
            calendar.yearNumber = calendar.apiCallPrefs.getStartYear();
            calendar.baseYear = calendar.apiCallPrefs.getStartYear();
            // 2022 shows the bundled jan drawable and hides the retry layout and spinner. Any
            // other year fetches its image and shows mainProgress only when online.
            if (calendar.yearNumber != 2022) {
                CalendarFragment.fetchYearImage(calendar, calendar.yearNumber);
                if (calendar.isNetworkAvailable()) {
                    calendar.mainProgress.setVisibility(View.VISIBLE);
                }
            } else {
                calendar.calendarImage.setImageResource(R.drawable.jan);
                calendar.retryLayout.setVisibility(View.GONE);
                calendar.calendarImage.setVisibility(View.VISIBLE);
                calendar.mainProgress.setVisibility(View.GONE);
            }

            Log.d("a", "nextttz IF: " + calendar.yearNumber + " -> " + calendar.monthNumber);
        } else if (calendar.monthNumber != 12) {

            // After this increment, monthNumber equals the value parsed from monthString. For
            // 2022, the branch sets selectedMonth and daysInMonth itself and returns early,
            // skipping the shared tail and loadCalendarImage. For example, from June 2022 it gives
            // monthNumber 7, monthString "07" and daysInMonth 31. Other years fall through.
            calendar.monthNumber++;
            // Increment the month
            if (calendar.yearNumber == 2022) {
                int checker = Integer.parseInt(calendar.monthString);
                calendar.selectedMonth = YearMonth.of(calendar.yearNumber, checker);
                calendar.daysInMonth = calendar.selectedMonth.lengthOfMonth();
                Log.d("a", "dayMonthzzz 2022Next: " + calendar.yearNumber + " -> " + calendar.monthNumber + " -> " + calendar.monthString + " -> " + calendar.daysInMonth);

                calendar.showRecentEvents();
                // Update UI
                calendar.updateNextButton();

                calendar.retryLayout.setVisibility(View.GONE);
                calendar.calendarImage.setVisibility(View.VISIBLE);
                calendar.mainProgress.setVisibility(View.GONE);
                calendar.setMonthImage(String.valueOf(calendar.monthNumber));
                // hindiMonths and englishMonths are indexed by monthNumber from 1 to 12, so each
                // array needs at least 13 entries.
                calendar.monthYearText.setText(calendar.hindiMonths[calendar.monthNumber] + " " + calendar.yearNumber);


                Log.d("a", "nextttz IF 4: " + calendar.yearNumber + " -> " + calendar.monthNumber);
                Log.d("a", "calLog check: " + calendar.englishMonths[calendar.monthNumber] + " " + calendar.yearNumber + " -->> " + calendar.monthNumber);

                return;
            }
        } else {
            // Leaving December of any other year moves to January of the next year, with baseYear
            // advancing in step with yearNumber.
            calendar.monthNumber = 1;
            calendar.yearNumber += 1;
            calendar.baseYear += 1;
            if (calendar.yearNumber != 2022) {
                CalendarFragment.fetchYearImage(calendar, calendar.yearNumber);
                if (calendar.isNetworkAvailable()) {
                    calendar.mainProgress.setVisibility(View.VISIBLE);
                }
            } else {
                calendar.calendarImage.setImageResource(R.drawable.jan);
                calendar.retryLayout.setVisibility(View.GONE);
                calendar.calendarImage.setVisibility(View.VISIBLE);
                calendar.mainProgress.setVisibility(View.GONE);
                calendar.updateNextButton();
                Log.d("a", "nextttz IF 2: " + calendar.yearNumber + " -> " + calendar.monthNumber);
            }
        }
        calendar.monthYearText.setText(calendar.hindiMonths[calendar.monthNumber] + " " + calendar.yearNumber);
        Log.d("a", "calLog check2: " + calendar.englishMonths[calendar.monthNumber] + " " + calendar.yearNumber);
        Log.d("a", "panchangYearMonthzz plus: " + calendar.currentMonth);

        int checker = Integer.parseInt(calendar.monthString);
        // YearMonth.of takes a 1-based month, so monthString must hold "01" to "12" here.
        // lengthOfMonth accounts for leap years; for example, February 2024 gives 29.
        calendar.selectedMonth = YearMonth.of(calendar.yearNumber, checker);
        calendar.daysInMonth = calendar.selectedMonth.lengthOfMonth();
        Log.d("a", "dayMonthzzz next: " + calendar.yearNumber + " -> " + calendar.monthNumber + " -> " + calendar.monthString + " -> " + calendar.daysInMonth);

        calendar.showRecentEvents();
        // Only non-2022 years reach loadCalendarImage, matching the bundled-image path above.
        if (calendar.yearNumber != 2022) {
            CalendarFragment.loadCalendarImage(calendar);
        }
    }
}
