/*
 * Refreshes the calendar screen for the fragment's current dateKey. Offline, it only offers a
 * retry dialog for that key. Online, it reveals every card and then starts the four loads for the
 * same key.
 */
package app.calendar2;

import android.view.View;

public final class CalendarModeClick implements View.OnClickListener {
    public final CalendarFragment calendar;

    public CalendarModeClick (CalendarFragment calendar) {
        this.calendar = calendar;
    }
    @Override
    public final void onClick (View v) {
        if (!calendar.isNetworkAvailable()) {
            calendar.showRetryDialog(calendar.dateKey);
        } else {
            calendar.showAllCards();
            calendar.loadHolidays(calendar.dateKey);
            calendar.loadMuhurat(calendar.dateKey);
            calendar.loadFestivals(calendar.dateKey);
            calendar.loadPanchang(calendar.dateKey);
        }
    }
}
