/*
 * Tab listener that moves MuhuratActivity's view pager to the selected tab's index. Unselect and
 * reselect do nothing, so tapping the current tab again leaves the page unchanged.
 */
package app.calendar.handlers;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;

public final class MuhuratTabListener implements TabLayout.OnTabSelectedListener {

    public final MuhuratActivity activity;
    public MuhuratTabListener(MuhuratActivity muhuratActivity) {
        this.activity = muhuratActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Selecting a tab moves the pager to page tab.getPosition(); MuhuratPageListener then updates the title.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.binding.viewPager.setCurrentItem(tab.getPosition());
    }
}
