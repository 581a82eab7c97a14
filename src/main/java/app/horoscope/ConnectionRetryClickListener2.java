/*
 * Click handler that restores CalendarFragment once a network is available, making contentLayout
 * visible before showing the calendar image and refreshing the cards; with no network nothing
 * changes.
 */
package app.horoscope;

import android.view.View;

public final class ConnectionRetryClickListener2 implements View.OnClickListener
{
    public final CalendarFragment fragment;

    public ConnectionRetryClickListener2(CalendarFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()){
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            fragment.showCalendarImage();
            fragment.refreshCards();
        }
    }
}
