/*
 * Click listener that closes the calendar fragment's rituals dialog, reading the dialog from the
 * fragment at click time.
 */
package app.horoscope;

import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public DismissDialogClickListener2(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        this.calendarFragment.ritualsDialog.dismiss();
    }
}
