/*
 * Puts a CalendarFragment back into its ready state from a drawable callback. Both b and c hide
 * the main spinner, re-enable the previous and next buttons, show the calendar image and hide the
 * retry layout, and then log the image path for the shown month.
 */
package app.calendar2;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

public final class CalendarImageListener implements j3.g_2<Drawable> {
    public final CalendarFragment fragment;

    public CalendarImageListener(CalendarFragment fragment) { this.fragment = fragment; }

    @Override
    public final void b(Drawable resource) {
        fragment.mainProgress.setVisibility(View.INVISIBLE);
        fragment.nextButton.setEnabled(true);
        fragment.previousButton.setEnabled(true);
        fragment.calendarImage.setVisibility(View.VISIBLE);
        fragment.retryLayout.setVisibility(View.GONE);

        // The key is yearNumber, a dash and the lower-cased englishMonths entry at monthNumber, so
        // 2024 with "Mar" looks up "2024-mar"; an absent key logs null.
        Log.d("a", new StringBuilder().append("calendarLoads Ready: ").append("https://mandir.app-host.example/public/images/").append(fragment.imageUrlsByKey.get(fragment.yearNumber + "-" + fragment.englishMonths[fragment.monthNumber].toLowerCase())).toString());
    }

    @Override
    public final void c(t2.r_2 e) {
        fragment.mainProgress.setVisibility(View.INVISIBLE);
        fragment.nextButton.setEnabled(true);
        fragment.previousButton.setEnabled(true);
        fragment.calendarImage.setVisibility(View.VISIBLE);
        fragment.retryLayout.setVisibility(View.GONE);

        Log.d("a", "calendarLoads Failed: " + "https://mandir.app-host.example/public/images/" + fragment.imageUrlsByKey.get(fragment.yearNumber + "-" + fragment.englishMonths[fragment.monthNumber].toLowerCase()) + " -> " + e.toString());
    }
}
