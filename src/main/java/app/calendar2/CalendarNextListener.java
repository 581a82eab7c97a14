package app.calendar2;

import android.util.Log;
import android.view.View;

public final class CalendarNextListener
        implements View.OnClickListener {

    public final MuhuratFragment fragment;

    public CalendarNextListener(MuhuratFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        MuhuratFragment f = this.fragment;

        // Count this click
        f.pageIndex++;

        // Every 4th click
        if (f.pageIndex == 4) {

            // Reset page index
            f.pageIndex = 0;

            Log.d("a",
                    "counterrrr NextIF: " + f.pageIndex);

            // Reload interstitial ad
            f.loadInterstitialAd();

            // Show interstitial ad
            f.showInterstitialAd();
        }

        // Increment month
        f.currentDate =
                f.currentDate.plusMonths(1);

        // Generate new month string
        f.selectedYearMonth =
                f.formatYearMonth(
                        f.currentDate);

        Log.d("a",
                "muhurat next: " +
                        f.selectedYearMonth);

        // Update month title
        f.setMonthTitle(
                f.currentDate);

        // Disable selected date mode
        f.useCurrentSelection = false;

        // If internet is available
        if (f.isNetworkAvailable()) {

            // Show progress bar
            f.progressBar.setVisibility(
                    View.VISIBLE);

            // Disable next button
            f.nextMonthButton.setEnabled(false);

        } else {

            // Keep next button enabled
            f.nextMonthButton.setEnabled(true);
        }

        // Check year boundary
        f.checkYearBoundary();

        // Load month data
        f.showMonthData(
                f.selectedYearMonth);
    }
}
