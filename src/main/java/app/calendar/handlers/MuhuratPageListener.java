/*
 * Pager listener that keeps MuhuratActivity's toolbar title in step with the visible page. Page 0
 * shows the muhurat title, and any other page shows the panchang title. Scroll callbacks do
 * nothing.
 */
package app.calendar.handlers;

import androidx.viewpager.widget.ViewPager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;

public final class MuhuratPageListener implements ViewPager.OnPageChangeListener {
    public final MuhuratActivity activity;

    public MuhuratPageListener(MuhuratActivity muhuratActivity) {
        this.activity = muhuratActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        // Only index 0 is tested, so a page added at index 2 or above would also get the panchang
        // title.
        if (i == 0) {
            activity.binding.toolbar.titleName.setText(R.string.strings_muhurat);
        } else {
            activity.binding.toolbar.titleName.setText(R.string.strings_panchang);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int positionOffsetPixels) {

    }
}
