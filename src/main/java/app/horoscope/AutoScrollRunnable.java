/*
 * Smoothly scrolls the calendar fragment's nsvPanchang view to y = 350 and later back toward the
 * top. Running it schedules two steps: the first is posted to the view to run 200 ms later, and
 * the second goes through a new Handler to run 2000 ms later, when it posts its scroll to the
 * view.
 */
package app.horoscope;

import android.os.Handler;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls nsvPanchang down shortly after it runs and back up two seconds later.
 */
public final class AutoScrollRunnable implements Runnable {
    public final CalendarFragment fragment;

    public AutoScrollRunnable(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void run() {
        fragment.binding.nsvPanchang.postDelayed(new Runnable() {
            @Override
            public final void run() {
                NestedScrollView nsvPanchang = fragment.binding.nsvPanchang;
                // smoothScrollBy takes offsets, so subtracting the current scroll turns the
                // absolute target into a delta: at scrollY 100 the step is 350 - 100 = 250.
                int scrollX = 0 - nsvPanchang.getScrollX();
                int scrollY = 350 - nsvPanchang.getScrollY();
                nsvPanchang.smoothScrollBy(scrollX, scrollY);
            }
        }, 200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                fragment.binding.nsvPanchang.post(new Runnable() {
                    @Override
                    public final void run() {
                        NestedScrollView nsvPanchang = fragment.binding.nsvPanchang;
                        int scrollX = 0 - nsvPanchang.getScrollX();
                        // The target of -350 lies above the top, so this step aims past the start
                        // rather than back to the earlier position.
                        int scrollY = -350 - nsvPanchang.getScrollY();
                        nsvPanchang.smoothScrollBy(scrollX, scrollY);
                    }
                });
            }
        }, 2000);
    }
}
