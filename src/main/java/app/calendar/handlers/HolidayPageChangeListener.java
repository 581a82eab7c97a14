package app.calendar.handlers;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;

// Page change listener for the holidays page - Holidays/Festivals header title
public final class HolidayPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HolidaysActivity activity;

    public HolidayPageChangeListener(HolidaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        //Unused method
    }

    @Override
    public final void onPageSelected(int pos) {
        TextView v;
        int titleRes;

        // Page 0 shows the holidays title and every other position shows festivals. An added page
        // would also be titled festivals.
        if (pos == 0) {
            v = activity.binding.header.titleText;
            titleRes = R.string.strings_holidays; // Top titles on header
        } else {
            v = activity.binding.header.titleText;
            titleRes = R.string.strings_festivals; // Top titles on header
        }
        v.setText(titleRes);
    }

    @Override
    public final void onPageScrolled(int pos, float posOff, int positionOffsetPixels) {
        //Unused method
    }
}
