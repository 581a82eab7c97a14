/*
 * Supplies two fragment pages, MuhuratFragment at position 0 and PanchangFragment at 1; c returns
 * 2 to match, and any other position gets null from g.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0;

import app.calendar2.MuhuratFragment;
import app.calendar2.PanchangFragment;

public class MuhuratPagerAdapter extends i0 {

    public MuhuratPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment g(int position) {
        switch (position) {
            case 0:
                return new MuhuratFragment();
            case 1:
                return new PanchangFragment();

            default:
                return null;
        }
    }

    @Override
    public int c() {
        return 2;
    }
}
