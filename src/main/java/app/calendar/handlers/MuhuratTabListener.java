package app.calendar.handlers;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;

public final class MuhuratTabListener implements TabLayout.d_2 {

    public final MuhuratActivity activity;
    public MuhuratTabListener(MuhuratActivity muhuratActivity) {
        this.activity = muhuratActivity;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    /**
     * Selecting a tab moves the pager to page tab.d; MuhuratPageListener then updates the title.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        activity.binding.viewPager.setCurrentItem(tab.d);
    }
}
