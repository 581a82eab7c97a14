/*
 * When clicked, this clears the holiday filter: it restores the background of HolidaysFragment's
 * static titleView, clears the heading adapter's selection with index -1 and asks the owner to
 * filter by "All".
 */
package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.R;

public final class AllFilterClickListener implements View.OnClickListener{
    public final HolidaysFragment owner;

    public AllFilterClickListener(HolidaysFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HolidaysFragment.titleView.setBackgroundResource(R.drawable.holidays_shape);
        owner.headingAdapter.setSelectedIndex(-1);
        owner.filterHolidays("All");
    }
}
