/*
 * Shows a row of category headings and highlights the one at selectedPosition. On a tap, it tells
 * the owning MuhuratFragment to select that heading and filter by it. Each HeadingViewHolder
 * receives headingClickListener when it is created and casts it to
 * MuhuratFragment.HeadingClickHandler on click, so that field must hold such a handler before rows
 * are created. The click path writes selectedPosition on the fragment's headingAdapter and calls
 * notifyDataSetChanged() there, and onBindViewHolder() then repaints every row from that value.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MuhuratHeadingModel;

import java.util.ArrayList;
import java.util.Objects;

import listeners.HeadingClickListener2;

import app.horoscope.MuhuratFragment;

public final class MuhuratHeadingAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Not set by the constructor; each holder copies whatever value it holds at the moment
     * onCreateViewHolder() runs.
     */
    public HeadingClickListener2 headingClickListener;
    public ArrayList<MuhuratHeadingModel> headings;
    /**
     * Row drawn as selected; it starts at 0, so the first heading is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public final class HeadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public HeadingClickListener2 clickListener;
        public TextView headingText;

        public HeadingViewHolder(View view, HeadingClickListener2 listener) {
            super(view);
            this.clickListener = listener;
            TextView textView = (TextView) view.findViewById(R.id.tvHolidayHeading);
            this.headingText = textView;
            textView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            HeadingClickListener2 listener = this.clickListener;
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder has no
            // bound position; that case is caught below before the list is indexed.
            int position = getAdapterPosition();
            // Throws ClassCastException for any other HeadingClickListener2 type, and
            // requireNonNull throws if the listener was never set.
            MuhuratFragment.HeadingClickHandler handler = (MuhuratFragment.HeadingClickHandler) listener;
            Objects.requireNonNull(handler);
            if (view.getId() == R.id.tvHolidayHeading) {
                if (handler.headings.size() > 0) {
                    // Every tap first filters by the first heading; a second filterByCategory call
                    // with the tapped heading follows only when the list is non-empty and the
                    // position is valid.
                    handler.fragment.filterByCategory(((MuhuratHeadingModel) handler.headings.get(0)).getMuhuratHeading());
                }
                // Puts the fragment's allButton in the unselected look, the same shape and black
                // text that unselected heading rows get.
                handler.fragment.allButton.setBackgroundResource(R.drawable.muhurat_shape);
                // The text colour is only reset when getActivity() is non-null.
                if (handler.fragment.getActivity() != null) {
                    handler.fragment.allButton.setTextColor(handler.fragment.getActivity().getResources().getColor(R.color.black));
                }
                MuhuratFragment fragment = handler.fragment;
                Objects.requireNonNull(fragment);
                // This marks the clicked row in the fragment's headingAdapter and calls
                // notifyDataSetChanged() on it before filtering.
                fragment.headingAdapter.selectedPosition = position;
                fragment.headingAdapter.notifyDataSetChanged();
                ArrayList list = handler.headings;
                if (list != null) {
                    // With an empty handler list or no valid position, it only logs, which leaves
                    // the filter on the first heading.
                    if (list.size() <= 0 || position < 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("muhuratSizeee ELSE: ");
                        builder.append(handler.headings.size());
                        Log.d("a", builder.toString());
                        return;
                    }
                    // position indexes handler.headings, so that list must be in the same order as
                    // this adapter's rows.
                    handler.fragment.filterByCategory(((MuhuratHeadingModel) handler.headings.get(position)).getMuhuratHeading());
                    StringBuilder builder = new StringBuilder();
                    builder.append("muhuratSizeee IF: ");
                    builder.append(handler.headings.size());
                    Log.d("a", builder.toString());
                    return;
                }
                Log.d("a", "muhuratSizeee Null: ");
            }
        }
    }

    public MuhuratHeadingAdapter(Context context, ArrayList<MuhuratHeadingModel> headings) {
        this.context = context;
        this.headings = headings;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
        MuhuratHeadingModel muhuratHeadingModel = this.headings.get(i);
        StringBuilder builder = new StringBuilder("checkkkText check: ");
        builder.append(muhuratHeadingModel.getMuhuratHeading());
        builder.append(" -> ");
        builder.append(this.headings.toString());
        Log.d("a", builder.toString());
        headingViewHolder.headingText.setText(muhuratHeadingModel.getMuhuratHeading());
        // Both branches set the background and the text colour because a recycled holder keeps the
        // look of the row it last showed.
        if (this.selectedPosition == i) {
            Log.d("a", new StringBuilder("checkinggggg If: ").append(this.selectedPosition).append(" -> ").append(i).toString());
            headingViewHolder.headingText.setBackgroundResource(R.drawable.holidays_shape);
            headingViewHolder.headingText.setTextColor(this.context.getResources().getColor(R.color.white));
            return;
        }
        Log.d("a", new StringBuilder("checkinggggg Else: ").append(this.selectedPosition).append(" -> ").append(i).toString());
        headingViewHolder.headingText.setBackgroundResource(R.drawable.muhurat_shape);
        headingViewHolder.headingText.setTextColor(this.context.getResources().getColor(R.color.black));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.muhurat_heading_layout, viewGroup, false);
        return new HeadingViewHolder(view, this.headingClickListener);
    }

    @Override
    public final int getItemCount() {
        // headings must be non-null; the constructor stores it as given.
        return this.headings.size();
    }
}
