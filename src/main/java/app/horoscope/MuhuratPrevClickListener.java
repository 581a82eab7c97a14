/*
 * Moves the muhurat screen one month back, mirroring the next-month listener: shifts selectedDate,
 * recomputes the month key and title, clears the today filter, then shows that month.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;


import java.util.Objects;

public final class MuhuratPrevClickListener implements View.OnClickListener {
    public final MuhuratFragment fragment;

    public MuhuratPrevClickListener(MuhuratFragment muhuratFragment) {
        this.fragment = muhuratFragment;
    }

    @Override
    public final void onClick(View view) {
        // retryCount is shared with the next-month listener, so any mix of four month clicks by a
        // non-subscriber triggers one interstitial and restarts the count at zero.
        if (!this.fragment.prefs.isSubscribed()) {
            this.fragment.retryCount++;
            if(this.fragment.retryCount==4) {
                this.fragment.retryCount = 0;
                Log.d("a", "counterrrr NextIF: " + this.fragment.retryCount);
                this.fragment.loadInterstitialAd();
                this.fragment.showInterstitialAd();
            }
        }
        Objects.requireNonNull(this.fragment);
        Objects.requireNonNull(this.fragment);
        // Button state is set before the date moves; only the previous button is touched, disabled
        // when online and left enabled offline.
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            this.fragment.previousMonthButton.setEnabled(false);
        } else {
            this.fragment.previousMonthButton.setEnabled(true);
        }
        this.fragment.selectedDate = this.fragment.selectedDate.minusMonths(1);
        this.fragment.updateMonthTitle(this.fragment.selectedDate);

        this.fragment.selectedMonth = this.fragment.formatMonthKey(this.fragment.selectedDate);
        this.fragment.updateMonthTitle(this.fragment.selectedDate);
        Log.d("a", "muhurat prev: " + this.fragment.selectedMonth);

        this.fragment.useTodayFilter = false;
        this.fragment.adjustYearRange();
        this.fragment.showMonthMuhurat(this.fragment.selectedMonth);
    }
}
