/*
 * Shared no-op collapse listener; because it leaves FaqFragment.lastGroup untouched, a collapsed
 * group stays recorded as the last expanded one.
 */
package app.screens;

import android.widget.ExpandableListView;

public final class GroupCollapseIgnorer implements ExpandableListView.OnGroupCollapseListener {
    public static final GroupCollapseIgnorer INSTANCE = new GroupCollapseIgnorer();

    @Override
    public final void onGroupCollapse(int groupPosition) {
        int i = FaqFragment.DEFAULT_INDEX;
    }
}
