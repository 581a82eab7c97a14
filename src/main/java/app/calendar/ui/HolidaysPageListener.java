/*
 * Keeps HolidaysActivity's toolbar title in step with the pager. b() shows the holidays title on
 * page 0 and the festivals title on every other page. a() and c() do nothing.
 */
package app.calendar.ui;

import androidx.viewpager.widget.ViewPager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;

public final class HolidaysPageListener implements ViewPager.i_2 {
    public final HolidaysActivity activity;

    @Override
    public void a(int state) {
    }

    public HolidaysPageListener(HolidaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        if (position == 0) {
            this.activity.binding.toolbarLayout.title.setText(R.string.strings_holidays);
        } else {
            this.activity.binding.toolbarLayout.title.setText(R.string.strings_festivals);
        }
    }

    @Override
    public void c(int position, float positionOffset) {
    }
}
