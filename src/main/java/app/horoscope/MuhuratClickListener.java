/*
 * Forwards a click to the owning CalendarFragment's onViewMore with the key muhurat, leaving
 * view-more handling to the fragment.
 */
package app.horoscope;

import android.view.View;

public final class MuhuratClickListener implements View.OnClickListener {
    public final CalendarFragment owner;

    @Override
    public final void onClick(View v) {
        this.owner.onViewMore("muhurat");
    }

    public MuhuratClickListener(CalendarFragment outer) {
        super();
        this.owner = outer;
    }
}
