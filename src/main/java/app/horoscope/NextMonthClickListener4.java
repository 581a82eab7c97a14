/*
 * Advances the festivals screen by one month: shifts currentDate, rebuilds the month key, redraws
 * the month, ensures the year list is loaded and loads that month's festivals through
 * dataDbLoader.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;


import java.util.Objects;

public final class NextMonthClickListener4 implements View.OnClickListener {
    public final FestivalsFragment fragment;

    public NextMonthClickListener4(FestivalsFragment festivalsFragment) {
        this.fragment = festivalsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The interstitial decision is left to the fragment and happens before any state changes.
        this.fragment.maybeShowInterstitial();
        Objects.requireNonNull(this.fragment);
        Objects.requireNonNull(this.fragment);
        FestivalsFragment festivalsFragment = this.fragment;
        festivalsFragment.currentDate = festivalsFragment.currentDate.plusMonths(1);
        FestivalsFragment festivalsFragment2 = this.fragment;
        // currentMonth must be recomputed here because dataDbLoader receives it as its key at the
        // end.
        festivalsFragment2.currentMonth = festivalsFragment2.formatMonth(festivalsFragment2.currentDate);

        Log.d("a", "festivalz next: " + this.fragment.currentMonth);
        FestivalsFragment festivalsFragment3 = this.fragment;
        festivalsFragment3.showMonth(festivalsFragment3.currentDate);
        // This handler toggles the previous-month button: disabled when the network is available,
        // enabled otherwise.
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.previousMonthButton.setEnabled(false);
        } else {
            this.fragment.previousMonthButton.setEnabled(true);
        }
        this.fragment.ensureYearsLoaded();
        FestivalsFragment festivalsFragment4 = this.fragment;
        festivalsFragment4.dataDbLoader(festivalsFragment4.currentMonth);
    }
}
