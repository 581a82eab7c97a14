/*
 * Runs two delayed steps on the calendar fragment's scroll view, posting one after 200 ms and the
 * second through a new Handler after 2000 ms.
 */
package app.calendar2;

import android.os.Handler;

import androidx.core.widget.NestedScrollView;

public final class ScrollHintRunnable implements Runnable {
    public final CalendarFragment detailFragment;

    public ScrollHintRunnable(CalendarFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void run() {
        // Scroll down to y = 350 shortly, then back to the top after two seconds
        this.detailFragment.scrollView.postDelayed(() -> {
            NestedScrollView scrollView = this.detailFragment.scrollView;
            // Both arguments are differences from the current position: at scrollY 100 the y value
            // is 350 - 100 = 250, and x is always -scrollX.
            scrollView.z(0 - scrollView.getScrollX(), 350 - scrollView.getScrollY(), false);
        }, 200L);
        // new Handler() binds to the calling thread's Looper, so run() must execute on a thread
        // that has one.
        new Handler().postDelayed(() ->
                this.detailFragment.scrollView.post(() -> {
                    NestedScrollView scrollView = this.detailFragment.scrollView;
                    // At scrollY 350 the y value is -350 - 350 = -700.
                    scrollView.z(0 - scrollView.getScrollX(), -350 - scrollView.getScrollY(), false);
                }), 2000L);
    }
}
