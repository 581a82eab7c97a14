/*
 * Tracks the FAQ list's expanded group in the fragment's lastGroup field and collapses the
 * previous group when another one opens.
 */
package app.screens;

import android.widget.ExpandableListView;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final FaqFragment owner;

    public GroupExpandListener(FaqFragment faqFragment) {
        this.owner = faqFragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        FaqFragment fragment = this.owner;
        int i2 = FaqFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        int i3 = fragment.lastGroup;
        // Keep only one group open at a time
        if (!(i3 == -1 || i == i3)) {
            ExpandableListView expandableListView = fragment.faqList;
            if (expandableListView != null) {
                expandableListView.collapseGroup(i3);
            }
        }
        // Recorded even when faqList is null and the collapse was skipped.
        fragment.lastGroup = i;
    }
}
