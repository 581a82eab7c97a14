/*
 * Shows a row of holiday heading labels, marks the one at selectedIndex with the holidays_shape
 * background and the rest with button_back, and reports taps to headingClickListener with the
 * tapped row's adapter position and view. The caller moves the highlight through setSelectedIndex,
 * which redraws all rows.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HolidaysHeadingModel;
import listeners.HeadingClickListener;

import java.util.ArrayList;

public final class HeadingsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<HolidaysHeadingModel> headings;
    /**
     * Copied into each holder when it is created, so it must be assigned before the RecyclerView
     * inflates its first rows; holders made earlier keep the value they were given, possibly null.
     */
    public HeadingClickListener headingClickListener;

    /**
     * Defaults to 0, highlighting the first heading.
     */
    public int selectedIndex;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public HeadingsAdapter(Context context, ArrayList<HolidaysHeadingModel> headings) {
        this.context = context;
        this.headings = headings;
    }

    @Override
    public int getItemCount() {
        return headings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.holidays_heading_layout, parent, false);

        return new HeadingViewHolder(view, headingClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HeadingViewHolder headingHolder = (HeadingViewHolder) holder;
        HolidaysHeadingModel model = headings.get(position);

        headingHolder.titleText.setText(model.getHolidaysHeading());

        // Both cases set a background, so a recycled label drops an earlier highlight; with
        // selectedIndex 2, only position 2 gets holidays_shape.
        headingHolder.titleText.setBackgroundResource(selectedIndex == position ? R.drawable.holidays_shape : R.drawable.button_back);
    }

    public final class HeadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView titleText;
        public HeadingClickListener headingClickListener;


        public HeadingViewHolder(View itemView, HeadingClickListener headingClickListener) {
            super(itemView);
            this.headingClickListener = headingClickListener;
            titleText = itemView.findViewById(R.id.tvHolidayHeading);
            titleText.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Passes the holder's adapter position and the tapped view to the listener.
            headingClickListener.onHeadingClick(getAdapterPosition(), v);
        }
    }
}
