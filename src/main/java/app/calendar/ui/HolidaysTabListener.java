/*
 * Moves HolidaysActivity's view pager to the page whose index is the selected tab's d value. b()
 * and a() are empty.
 */
package app.calendar.ui;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;

public final class HolidaysTabListener implements TabLayout.d_2 {
    public final HolidaysActivity activity;

    public HolidaysTabListener(HolidaysActivity activity) {
        this.activity = activity;
    }

    public void c(TabLayout.g_2 tab) {
        this.activity.binding.viewPager.setCurrentItem(tab.d);
    }

    public void b() {
    }

    public void a() {
    }
}
