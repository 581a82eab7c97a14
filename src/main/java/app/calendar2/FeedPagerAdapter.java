/*
 * Supplies a two-page pager: c() reports two pages, and g() builds a new NotesFragment for
 * position 0, a new ExpenseFragment for position 1, and null for any other position.
 */
package app.calendar2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;

/** Pager with two pages: NotesFragment first, ExpenseFragment second. */
public final class FeedPagerAdapter extends i0_2 {

    public FeedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final Fragment g(int i) {
        if (i == 0) {
            return new NotesFragment();
        }
        if (i != 1) {
            return null;
        }
        return new ExpenseFragment();
    }
}
