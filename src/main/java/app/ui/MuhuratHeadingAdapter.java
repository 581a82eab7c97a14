/*
 * Shows muhurat headings as a row of selectable labels and highlights the one at selectedPosition.
 * Clicks are handled in the view holder, which casts the adapter's listener to
 * MuhuratFragment$HeadingClickListener and reaches into that fragment. It shows muhurats for the
 * tapped heading, restyles the fragment's headingTextView, moves the selection on the fragment's
 * adapter, and calls c on it so d repaints the highlight. listener must be set before rows are
 * created, because each holder copies it once.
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
import com.elnevo.hindicalender.java.model.MuhuratHeadingModel;

import java.util.ArrayList;

import app.calendar2.MuhuratFragment;
import app.calendar2.MuhuratFragment$HeadingClickListener;
import app.listener.MuhuratHeadingListener;

public final class MuhuratHeadingAdapter extends RecyclerView.Adapter {
    public ArrayList<MuhuratHeadingModel> headings;
    public Context context;
    /**
     * Copied into each view holder when it is created; a later change does not reach existing
     * holders, and a null value fails on the first click.
     */
    public MuhuratHeadingListener listener;
    /**
     * Starts at 0, so the first heading is highlighted before any click.
     */
    public int selectedPosition = 0;

    public MuhuratHeadingAdapter(Context context, ArrayList<MuhuratHeadingModel> headings) {
        this.context = context;
        this.headings = headings;
    }

    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.muhurat_heading_layout, parent, false);

        return new MuhuratHeadingViewHolder(view, listener);
    }

    @Override
    public void d(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        MuhuratHeadingViewHolder holder = (MuhuratHeadingViewHolder) viewHolder;
        MuhuratHeadingModel model = headings.get(position);
        Log.d("a", "checkkkText check: " + model.getMuhuratHeading() + " -> " + headings.toString());
        holder.headingText.setText(model.getMuhuratHeading());

        // Both branches set the background and the color, so a recycled row never keeps the
        // previous row's highlight.
        if (selectedPosition == position) {
            Log.d("a", "checkinggggg If: " + selectedPosition + " -> " + position);
            // Highlight the selected text
            holder.headingText.setBackgroundResource(R.drawable.holidays_shape);
            holder.headingText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            Log.d("a", "checkinggggg Else: " + selectedPosition + " -> " + position);

            // Reset the text style to default
            holder.headingText.setBackgroundResource(R.drawable.muhurat_shape);
            holder.headingText.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int a() {
        return headings.size();
    }

    public class MuhuratHeadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView headingText;
        public MuhuratHeadingListener listener;

        public MuhuratHeadingViewHolder(View itemView, MuhuratHeadingListener listener) {
            super(itemView);

            this.listener = listener;

            headingText = itemView.findViewById(R.id.tvHolidayHeading);

            headingText.setOnClickListener(MuhuratHeadingViewHolder.this);
        }

        @Override
        public void onClick(View view) {
            MuhuratHeadingListener headingListener = listener;
            int position = g();
            // The listener must be a MuhuratFragment$HeadingClickListener, or this cast throws
            // ClassCastException; val$a is its list of MuhuratHeadingModel and this$0 the fragment
            // it acts on.
            MuhuratFragment$HeadingClickListener clickListener = (MuhuratFragment$HeadingClickListener) headingListener;
            if (view.getId() == R.id.tvHolidayHeading) {
                // With a non-empty list, the first heading's muhurats are shown first; when
                // position is non-negative, the call below for the tapped heading replaces them.
                if (clickListener.val$a.size() > 0) {
                    clickListener.this$0.showMuhurats(((MuhuratHeadingModel) clickListener.val$a.get(0)).getMuhuratHeading());
                }
                clickListener.this$0.headingTextView.setBackgroundResource(R.drawable.muhurat_shape);
                if (clickListener.this$0.u() != null) {
                    MuhuratFragment fragment = clickListener.this$0;
                    fragment.headingTextView.setTextColor(fragment.u().getResources().getColor(R.color.black));
                }
                MuhuratFragment fragment = clickListener.this$0;
                MuhuratHeadingAdapter adapter = fragment.headingAdapter;
                // The selection is written to the fragment's headingAdapter, which need not be
                // this instance, and c is then called on that adapter.
                adapter.selectedPosition = position;
                adapter.c();
                ArrayList list = clickListener.val$a;
                String message;
                if (list != null) {
                    // Only a negative position is filtered out; a position at or past the list
                    // size would throw from get.
                    if (list.size() > 0 && position >= 0) {
                        clickListener.this$0.showMuhurats(((MuhuratHeadingModel) clickListener.val$a.get(position)).getMuhuratHeading());
                        message = "muhuratSizeee IF: " + clickListener.val$a.size();
                    } else {
                        message = "muhuratSizeee ELSE: " + clickListener.val$a.size();
                    }
                } else {
                    message = "muhuratSizeee Null: ";
                }
                Log.d("a", message);
            }
        }
    }
}
