/*
 * Updates a CalendarFragment's loading controls from a drawable callback. Both b and c hide the
 * spinner and re-enable the navigation buttons, but only c shows the retry layout, while b hides
 * it; calendarImage visibility is left as it is.
 */
package app.calendar2;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class CalendarImageLoadListener implements j3.g_2<Drawable> {
    public final CalendarFragment fragment;

    public CalendarImageLoadListener(CalendarFragment fragment) { this.fragment = fragment; }

    @Override
    public final void b(Drawable resource) {
        fragment.mainProgress.setVisibility(View.INVISIBLE);
        fragment.nextButton.setEnabled(true);
        fragment.previousButton.setEnabled(true);
        fragment.retryLayout.setVisibility(View.GONE);
    }

    @Override
    public final void c(t2.r_2 e) {
        fragment.mainProgress.setVisibility(View.INVISIBLE);
        fragment.nextButton.setEnabled(true);
        fragment.previousButton.setEnabled(true);
        fragment.retryLayout.setVisibility(View.VISIBLE);
    }
}
