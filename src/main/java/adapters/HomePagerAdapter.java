/*
 * Backs a two-page pager: page 0 is a new HolidaysFragment and page 1 a new FestivalsFragment.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.horoscope.FestivalsFragment;
import app.horoscope.HolidaysFragment;

public final class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any other position returns null; getCount keeps the pager from asking for one.
        switch (position) {
            case 0:
                return new HolidaysFragment();
            case 1:
                return new FestivalsFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases handled in getItem.
        return 2;

    }
}
