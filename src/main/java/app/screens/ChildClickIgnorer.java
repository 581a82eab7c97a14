/*
 * Stateless child-click listener shared as a single instance.
 */
package app.screens;

import android.view.View;
import android.widget.ExpandableListView;

public final class ChildClickIgnorer implements ExpandableListView.OnChildClickListener {
    public static final ChildClickIgnorer INSTANCE = new ChildClickIgnorer();

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        int i = FaqFragment.DEFAULT_INDEX;
        // Returning false reports the click as unhandled, so the list's default child-click
        // handling still runs.
        return false;
    }
}
