/*
 * Resets the holiday list to show everything. The static "All" button gets the holidays_shape
 * background, the heading adapter's selection is cleared with -1, and the fragment filters by
 * "All".
 */
package app.calendar2;

import android.view.View;

import com.elnevo.hindicalender.R;

public final class HolidayAllClick implements View.OnClickListener {
    public final HolidaysFragment.HolidayFilter filter;
    public HolidayAllClick (HolidaysFragment.HolidayFilter filter) {
        this.filter = filter;
    }
    @Override
    public final void onClick(View v) {
        // Change the view of the "All" button

        HolidaysFragment.allButton.setBackgroundResource(R.drawable.holidays_shape);

        // Filter the list
        filter.holidaysFragment.headingAdapter.setSelectedPosition(-1);
        filter.holidaysFragment.filterHolidays("All");
    }
}
