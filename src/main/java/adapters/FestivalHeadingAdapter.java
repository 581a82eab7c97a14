/*
 * Shows a row of religion headings and highlights the one at selectedIndex with a different
 * background. Each holder passes its clicks to the HeadingClickListener, giving it the adapter
 * position and the view; setSelectedIndex then moves the highlight by redrawing every row. The
 * listener field must be set before rows are created, because each holder copies it once.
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
import com.elnevo.hindicalender.java.model.FestivalHeadingModel;

import java.util.ArrayList;

import listeners.HeadingClickListener;

public final class FestivalHeadingAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<FestivalHeadingModel> headings;
    /**
     * Copied into each holder at creation; reassigning it later does not reach existing holders.
     */
    public HeadingClickListener listener;
    /**
     * Starts at 0, so the first heading is highlighted until setSelectedIndex is called.
     */
    public int selectedIndex;

    public FestivalHeadingAdapter(Context context, ArrayList<FestivalHeadingModel> headingsModels) {
        this.context = context;
        this.headings = headingsModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.holidays_heading_layout, parent, false);
        return new HeadingViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
        FestivalHeadingModel holidayObj = headings.get(position);
        headingViewHolder.headingView.setText(holidayObj.getReligion());
        // Every bind sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight.
        if (selectedIndex == position) {
            headingViewHolder.headingView.setBackgroundResource(R.drawable.holidays_shape);
        } else {
            headingViewHolder.headingView.setBackgroundResource(R.drawable.button_back);
        }
    }

    @Override
    public int getItemCount() {
        return headings.size();
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full refresh repaints both the previously selected heading and the new one.
        notifyDataSetChanged();
    }

    public final class HeadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public HeadingClickListener listener;

        public TextView headingView;
        public HeadingViewHolder(View itemView, HeadingClickListener listener) {
            super(itemView);
            this.listener = listener;
            headingView = itemView.findViewById(R.id.tvHolidayHeading);
            headingView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or before layout, and that value is passed on as is.
            listener.onHeadingClick(getAdapterPosition(), v);
        }
    }

}
