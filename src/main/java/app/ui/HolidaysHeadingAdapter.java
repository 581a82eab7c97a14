/*
 * Shows a row of holiday headings and highlights the one whose index equals selectedPosition. Each
 * HolidayHeadingViewHolder reports clicks on its text view to a HeadingClickListener, passing g()
 * and the view. The listener decides what happens next and can call setSelectedPosition to move
 * the highlight. selectedPosition starts at 0, so the first heading is highlighted until another
 * index is set.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HolidaysHeadingModel;

import java.util.ArrayList;

import hb.HeadingClickListener;

public final class HolidaysHeadingAdapter extends RecyclerView.e_2 {
    public ArrayList<HolidaysHeadingModel> headings;
    public Context context;
    public int selectedPosition;
    /**
     * Read only when e() builds a holder, so it must be assigned before rows are created; holders
     * made earlier keep the value they were given.
     */
    public HeadingClickListener headingListener;

    public HolidaysHeadingAdapter(Context context, ArrayList<HolidaysHeadingModel> items) {
        this.context = context;
        this.headings = items;
    }

    @Override public void d(@NonNull RecyclerView.b0 holder, @SuppressLint("RecyclerView") int position) {
        HolidaysHeadingAdapter.HolidayHeadingViewHolder viewHolder = (HolidaysHeadingAdapter.HolidayHeadingViewHolder) holder;
        HolidaysHeadingModel item = headings.get(position);

        viewHolder.headingView.setText(item.getHolidaysHeading());

        // Every row gets one of the two backgrounds on each bind, which overwrites whatever a
        // recycled view carried from its previous position.
        if (selectedPosition == position) {
            Log.d("a", "checkinggggg If: " + selectedPosition + " -> " + position);
            viewHolder.headingView.setBackgroundResource(R.drawable.holidays_shape);
        } else {
            Log.d("a", "checkinggggg Else: " + selectedPosition + " -> " + position);
            viewHolder.headingView.setBackgroundResource(R.drawable.button_back); // default background
        }
    }

    @Override public int a() {
        // headings must be non-null, because this count has no null guard.
        return headings.size();
    }

    @NonNull @Override
    public RecyclerView.b0 e(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.holidays_heading_layout, parent, false);
        return new HolidaysHeadingAdapter.HolidayHeadingViewHolder(view, headingListener);
    }

    public final class HolidayHeadingViewHolder extends RecyclerView.b0 implements View.OnClickListener {
        public TextView headingView;
        public HeadingClickListener headingListener;

        public HolidayHeadingViewHolder(@NonNull View itemView, HeadingClickListener listener) {
            super(itemView);
            this.headingListener = listener;
            headingView = itemView.findViewById(R.id.tvHolidayHeading);
            headingView.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            // A holder built while the adapter's listener was still null throws
            // NullPointerException here when clicked.
            headingListener.onHeadingClick(g(), v);
        }
    }

    /**
     * Stores the index that d() compares against; a value outside 0 to size-1 leaves no row
     * highlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        c();
    }
}
