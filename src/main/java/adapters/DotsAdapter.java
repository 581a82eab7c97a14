/*
 * Renders one indicator dot per survey and colours only the dot whose position equals
 * selectedPosition, loading coloured_drawable or non_coloured_drawable through Glide. updateDots
 * is the one way the highlight moves: it swaps in the survey list and the new position, then
 * rebinds every row so the old dot goes back to uncoloured.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.SurveyModel;
import constants.AppConstants;

import java.util.ArrayList;

public final class DotsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SurveyModel> surveys;
    /**
     * Starts at 0, so the first dot is highlighted until updateDots is called.
     */
    public int selectedPosition;

    public DotsAdapter(Context context, ArrayList<SurveyModel> surveys) {
        this.context = context;
        this.surveys = surveys;
    }


    @Override
    public int getItemCount() {
        return surveys.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dot_recycler_layout, parent, false);
        return new DotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DotViewHolder dotHolder = (DotViewHolder) holder;
        // Both branches load an image so a recycled holder never keeps the previous dot's colour;
        // the logEvent calls only record the comparison.
        if (selectedPosition == dotHolder.getAdapterPosition()) {
            AppConstants.logEvent("CheckCounterValue", "IF", (selectedPosition + " -> " + dotHolder.getAdapterPosition()));
            Glide.with(context).load(R.drawable.coloured_drawable).into(dotHolder.dotImage);
        } else {
            AppConstants.logEvent("CheckCounterValue", "ELSE", (selectedPosition + " -> " + dotHolder.getAdapterPosition()));
            Glide.with(context).load(R.drawable.non_coloured_drawable).into(dotHolder.dotImage);
        }

    }

    public void updateDots(int position, ArrayList<SurveyModel> surveys) {
        AppConstants.logEvent("CheckCounterValue", "method", position);
        this.selectedPosition = position;
        this.surveys = surveys;
        // A full refresh is used because two rows change at once, the old selection and the new
        // one, and the list itself may have changed size.
        notifyDataSetChanged();
    }

    public final class DotViewHolder extends RecyclerView.ViewHolder {
        public ImageView dotImage;

        public DotViewHolder(View itemView) {
            super(itemView);
            dotImage = itemView.findViewById(R.id.ivDots);
        }
    }
}
