/*
 * Steps the festivals screen back one month: shifts currentDate, recomputes currentMonth, redraws
 * the month, ensures years are loaded and loads the month's festivals via dataDbLoader.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;


import java.util.Objects;

public final class PrevMonthClickListener2 implements View.OnClickListener {
    public final FestivalsFragment fragment;

    public PrevMonthClickListener2(FestivalsFragment festivalsFragment) {
        this.fragment = festivalsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.maybeShowInterstitial();
        Objects.requireNonNull(this.fragment);
        Objects.requireNonNull(this.fragment);
        // Here the next-month button is toggled, disabled when the network is available and
        // enabled otherwise, before the date changes.
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.nextMonthButton.setEnabled(false);

        } else {
            this.fragment.nextMonthButton.setEnabled(true);
        }
        FestivalsFragment festivalsFragment = this.fragment;
        festivalsFragment.currentDate = festivalsFragment.currentDate.minusMonths(1);
        this.fragment.showMonth(this.fragment.currentDate);
        FestivalsFragment festivalsFragment2 = this.fragment;
        festivalsFragment2.currentMonth = festivalsFragment2.formatMonth(festivalsFragment2.currentDate);
        this.fragment.showMonth(this.fragment.currentDate);
        Log.d("a", "festivalz prev: " + this.fragment.currentMonth);

        this.fragment.ensureYearsLoaded();
        FestivalsFragment festivalsFragment3 = this.fragment;
        // dataDbLoader gets the freshly formatted currentMonth, so it has to run after
        // currentMonth is recomputed above.
        festivalsFragment3.dataDbLoader(festivalsFragment3.currentMonth);
    }
}
