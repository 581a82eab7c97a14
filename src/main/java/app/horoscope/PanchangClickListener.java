/*
 * Forwards a click to the owning CalendarFragment's onViewMore with the key panchang, leaving
 * view-more handling to the fragment.
 */
package app.horoscope;

import android.view.View;

public final class PanchangClickListener implements View.OnClickListener {
    public final CalendarFragment owner;

    @Override
    public final void onClick(View v) {
        this.owner.onViewMore("panchang");
    }

    public PanchangClickListener(CalendarFragment outer) {
        super();
        this.owner = outer;
    }
}
