/*
 * Supplies the two home tabs, creating a fresh fragment each time the state pager asks for a page.
 */
package app.horoscope;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter with two pages: CounterSettings at position 0 and
 * ExpenseFragment at position 1.
 */
public final class HomePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int i) {
        if (i == 0) {
            return new CounterSettings();
        }
        // Any position other than 0 or 1 yields null, and a getCount of 2 keeps the pager from
        // asking for one.
        if (i != 1) {
            return null;
        }
        return new ExpenseFragment();
    }
}
