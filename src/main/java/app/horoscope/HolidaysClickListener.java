/*
 * Forwards each click to CalendarFragment.onViewMore with the fixed key "holidays", holding the
 * fragment passed at construction.
 */
package app.horoscope;

import android.view.View;

public final class HolidaysClickListener implements View.OnClickListener
{
    public final CalendarFragment fragment;

    public HolidaysClickListener(CalendarFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewMore("holidays");
    }
}
