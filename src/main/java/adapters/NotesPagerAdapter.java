/*
 * Supplies two pager pages: a MuhuratFragment at position 0 and a PanchangFragment at position 1.
 * getItem builds a new fragment each time it is called and returns null for any other position.
 */
package adapters;

import androidx.fragment.app.FragmentManager;

import app.horoscope.MuhuratFragment;
import app.horoscope.PanchangFragment;

public final class NotesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Page count. It must match the positions getItem() handles.
     */
    @Override
    public final int getCount() {
        return 2;
    }

    public NotesPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        if (position == 0) {
            return new MuhuratFragment();
        }
        if (position != 1) {
            return null;
        }
        return new PanchangFragment();
    }
}
