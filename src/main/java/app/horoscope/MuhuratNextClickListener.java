/*
 * Moves the muhurat screen one month forward: advances selectedDate, derives the month key and
 * title, drops the today filter and asks the fragment to show that month's muhurat.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;


import java.util.Objects;

public final class MuhuratNextClickListener implements View.OnClickListener {
    public final MuhuratFragment fragment;

    public MuhuratNextClickListener(MuhuratFragment muhuratFragment) {
        this.fragment = muhuratFragment;
    }

    @Override
    public final void onClick(View view) {
        // retryCount is shared with the previous-month listener, so for a non-subscriber every
        // fourth month click (4, 8, 12…) loads and shows an interstitial and resets the counter to
        // zero.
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
        this.fragment.selectedDate = this.fragment.selectedDate.plusMonths(1);
        this.fragment.selectedMonth = this.fragment.formatMonthKey(this.fragment.selectedDate);
        Log.d("a", "muhurat next: " + this.fragment.selectedMonth);
        this.fragment.updateMonthTitle(this.fragment.selectedDate);
        this.fragment.useTodayFilter = false;
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            // When online, the spinner is shown and the next button disabled before the month is
            // requested; offline, the button stays enabled.
            this.fragment.nextMonthButton.setEnabled(false);
        } else {
            this.fragment.nextMonthButton.setEnabled(true);
        }
        this.fragment.adjustYearRange();
        this.fragment.showMonthMuhurat(this.fragment.selectedMonth);
    }
}
