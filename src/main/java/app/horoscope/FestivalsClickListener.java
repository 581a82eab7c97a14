/*
 * Forwards any click to the calendar fragment's onViewMore with the "festivals" key, whichever
 * view was clicked.
 */
package app.horoscope;

import android.view.View;

public final class FestivalsClickListener implements View.OnClickListener {
    public final CalendarFragment host;

    public FestivalsClickListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onViewMore("festivals");
    }
}
