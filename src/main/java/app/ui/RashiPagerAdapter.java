/*
 * Builds horoscope fragments for one rashi id. g maps positions 0 to 3 to daily, weekly, monthly
 * and yearly fragments, and passes each one a Bundle holding the id as a string under "rashId"
 * through s0. c returns 4.
 */
package app.ui;

import android.os.Bundle;

import app.calendar.ui.YearlyHoroscopeFragment;
import app.calendar2.DailyHoroscopeFragment;
import app.calendar2.MonthlyHoroscopeFragment;
import app.calendar2.WeeklyHoroscopeFragment;

public final class RashiPagerAdapter extends androidx.fragment.app.i0_2 {

    public int rashiId;

    public RashiPagerAdapter(androidx.fragment.app.d0_2 fm, int rashiId) {
        super(fm);
        this.rashiId = rashiId;
    }

    @Override
    public androidx.fragment.app.p_2 g(int position) {
        androidx.fragment.app.p_2 fragment = null;
        Bundle bundle;
        if (position == 0) {
            fragment = new DailyHoroscopeFragment();
            bundle = new Bundle();
        } else if (position == 1) {
            fragment = new WeeklyHoroscopeFragment();
            bundle = new Bundle();
        } else if (position == 2) {
            fragment = new MonthlyHoroscopeFragment();
            bundle = new Bundle();
        } else if (position == 3) {
            fragment = new YearlyHoroscopeFragment();
            bundle = new Bundle();
        } else {
            // Positions outside 0 to 3 return null.
            return fragment;
        }

        // The id is stored as a string, for example rashiId 5 becomes "5".
        bundle.putString("rashId", String.valueOf(rashiId));
        fragment.s0(bundle);
        return fragment;
    }

    @Override
    public int c() {
        return 4;
    }
}
