/*
 * Supplies the four horoscope tabs (today, weekly, monthly and yearly) for one rashi, passing the
 * rashi id to each new fragment as a string argument under rashId.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.horoscope.MonthlyHoroscopeFragment;
import app.horoscope.TodaysHoroscopeFragment;
import app.horoscope.WeeklyHoroscopeFragment;
import app.horoscope.YearlyHoroscopeFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public int rashiId;


    public TabPagerAdapter(FragmentManager fm, int id) {
        super(fm);
        // Fixed for the adapter's lifetime, so every tab receives the same id.
        rashiId = id;
    }

    @Override
    public int getCount() {
        // This count must match the number of cases handled in getItem().
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = null;


        switch (position) {
            case 0:
                fragment = new TodaysHoroscopeFragment();
                bundle = new Bundle();

                break;
            case 1:
                fragment = new WeeklyHoroscopeFragment();
                bundle = new Bundle();

                break;
            case 2:
                fragment = new MonthlyHoroscopeFragment();
                bundle = new Bundle();

                break;
            case 3:
                fragment = new YearlyHoroscopeFragment();
                bundle = new Bundle();

                break;
            default:
                // Positions outside 0 to 3 return here, before the bundle is touched, because the
                // bundle would still be null.
                return null;

        }
        // The int id is sent as text, so 7 becomes "7", and the fragments must read it with
        // getString.
        bundle.putString("rashId", String.valueOf(rashiId));
        fragment.setArguments(bundle);

        return fragment;
    }


}
