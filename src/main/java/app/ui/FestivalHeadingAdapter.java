/*
 * Shows one heading per FestivalHeadingModel, labelled with its religion, and highlights the row
 * whose index equals selectedPosition. Taps go through HeadingViewHolder to clickListener with g()
 * and the tapped view. A new selection is applied through setSelectedPosition, which rebinds every
 * row.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FestivalHeadingModel;

import java.util.ArrayList;

import listener.HeadingClickListener;

public final class FestivalHeadingAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<FestivalHeadingModel> heading;
    /**
     * Handed to each holder when e creates it, so it must be assigned before the list is first
     * laid out; holders created earlier keep the reference they were given.
     */
    public HeadingClickListener clickListener;

    public FestivalHeadingAdapter(Context context, ArrayList<FestivalHeadingModel> heading) {
        this.context = context;
        this.heading = heading;
    }

    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.holidays_heading_layout, parent, false);
        return new HeadingViewHolder(view, clickListener);
    }

    /**
     * Starts at 0, so the first heading is highlighted until another position is chosen.
     */
    public int selectedPosition;

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind is used so that both the newly selected row and the previously selected
        // row redraw their backgrounds.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        HeadingViewHolder holder = (HeadingViewHolder) viewHolder;
        FestivalHeadingModel item = heading.get(position);
        holder.headingText.setText(item.getReligion());

        // Both branches set a background because a recycled view keeps whatever background it had
        // for its last position.
        if (selectedPosition == position){
            Log.d("a", "checkinggggg If: " + selectedPosition + " -> " + position);
            holder.headingText.setBackgroundResource(R.drawable.holidays_shape);
        }
        else {
            Log.d("a", "checkinggggg Else: " + selectedPosition + " -> " + position);
            holder.headingText.setBackgroundResource(R.drawable.button_back);
        }


    }

    @Override
    public int getItemCount() {
        return heading.size();
    }

    public final class HeadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView headingText;
        public HeadingClickListener listener;

        public HeadingViewHolder(View itemView, HeadingClickListener clickListener) {
            super(itemView);

            this.listener = clickListener;
            headingText = itemView.findViewById(R.id.tvHolidayHeading);
            headingText.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(g(), v);
        }
    }
}
