/*
 * Supplies the two pages of a holidays screen: g() builds a HolidaysFragment for position 0 and a
 * FestivalsFragment for position 1, and c() reports 2, so no other position is expected.
 */
package app.ui;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.p_2;

import app.calendar2.FestivalsFragment;
import app.calendar2.HolidaysFragment;

public final class HomePagerAdapter extends i0_2 {
    public HomePagerAdapter(d0_2 fm) {
        super(fm);
    }

    @Override public p_2 g(int position) {
        switch (position) {
            case 0:
                return new HolidaysFragment();

            case 1:
                return new FestivalsFragment();

            default:
                return null;
        }
    }

    @Override public int c() {
        return 2;
    }
}
