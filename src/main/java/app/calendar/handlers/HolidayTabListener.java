package app.calendar.handlers;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;

// Tab listener for the holidays page - moves the pager to the selected tab
public final class HolidayTabListener implements TabLayout.d_2 {
    public final HolidaysActivity activity;

    public HolidayTabListener(HolidaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        // The pager moves to the page numbered by tab.d. a() and b() do nothing.
        activity.binding.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public final void a() {
        // No action needed
    }

    @Override
    public final void b() {
        // No action needed
    }
}
