package app.calendar.handlers;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;

// Tab listener for the holidays page - moves the pager to the selected tab
public final class HolidayTabListener implements TabLayout.OnTabSelectedListener {
    public final HolidaysActivity activity;

    public HolidayTabListener(HolidaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The pager moves to the page numbered by tab.getPosition(). The other two callbacks do nothing.
        activity.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // No action needed
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // No action needed
    }
}
