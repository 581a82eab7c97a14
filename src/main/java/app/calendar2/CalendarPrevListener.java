package app.calendar2;

import android.util.Log;
import android.view.View;

public final class CalendarPrevListener implements View.OnClickListener {
    public final MuhuratFragment fragment;

    public CalendarPrevListener(MuhuratFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        MuhuratFragment fragment = this.fragment;
        // Move to the previous month
        fragment.pageIndex++; // Increment page index
        // pageIndex is shared with CalendarNextListener, so clicks in either direction count
        // toward the same cycle; it runs 1, 2, 3, then 4 resets it to 0 and the ad is shown.
        if (fragment.pageIndex == 4) { // Every 4th click
            fragment.pageIndex = 0; // Reset page index
            Log.d("a", "counterrrr NextIF: " + fragment.pageIndex);
            fragment.loadInterstitialAd();
            fragment.showInterstitialAd();
        }
        // Online, the button stays disabled while the month loads; offline it is left enabled.
        if (fragment.isNetworkAvailable()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.previousMonthButton.setEnabled(false);
        }else{
            fragment.previousMonthButton.setEnabled(true);
        }
        // minusMonths clamps the day to the shorter month, e.g. day 31 of March becomes day 28 or
        // 29 of February.
        fragment.currentDate = fragment.currentDate.minusMonths(1);
        fragment.setMonthTitle(fragment.currentDate);
        fragment.selectedYearMonth = fragment.formatYearMonth(fragment.currentDate);

        // Now update the month title with the newly selected date
        fragment.setMonthTitle(fragment.currentDate);

        Log.d("a", "muhurat prev: " + fragment.selectedYearMonth);  // Logs the new date

        // Cleared before checkYearBoundary and showMonthData run.
        fragment.useCurrentSelection = false;
        fragment.checkYearBoundary();
        fragment.showMonthData(fragment.selectedYearMonth);  // Show data for the new month
    }
}
