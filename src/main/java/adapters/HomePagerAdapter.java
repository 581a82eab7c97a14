package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.horoscope.FestivalsFragment;
import app.horoscope.HolidaysFragment;

/**
 * Two fixed pages: holidays at position 0 and festivals at 1. Any other position returns null.
 */
public final class HomePagerAdapter extends androidx.fragment.app.m0_2 {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment e(int position) {
        switch (position) {
            case 0:
                return new HolidaysFragment();
            case 1:
                return new FestivalsFragment();
        }
        return null;
    }

    @Override
    public int c() {
        // Must equal the number of cases handled in e.
        return 2;

    }
}
