package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.R;

public final class AllFilterClickListener implements View.OnClickListener{
    public final HolidaysFragment.HeadingHolder holder;

    public AllFilterClickListener(HolidaysFragment.HeadingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HolidaysFragment.titleView.setBackgroundResource(R.drawable.holidays_shape);
        // Setting -1 leaves no heading selected while the "All" filter is applied, and the title
        // background is reset to the holidays shape.
        holder.owner.headingAdapter.setSelectedPosition(-1);
        holder.owner.filterHolidays("All");
    }
}
