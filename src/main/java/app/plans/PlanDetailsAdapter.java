/*
 * Shows a list of strings in a RecyclerView, one row per entry, each pairing a diamond icon with
 * the trimmed text. Rows are inflated from item_plan_details, which must contain ivDiamond and
 * tvDetails. The details list is public; PlanAdapter fills it and then calls notifyDataSetChanged.
 */
package app.plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ImageTextBinding;

import com.elnevo.hindicalender.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class PlanDetailsAdapter extends RecyclerView.Adapter {

    public List<String> details = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return details.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str = details.get(position);
        DetailsViewHolder plHolder = (DetailsViewHolder) holder;

        plHolder.bind(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_details, parent, false);
        // missingId advances before each lookup. A layout without ivDiamond reports ivDiamond, and
        // one that has it but lacks tvDetails reports tvDetails in the exception.
        int missingId = R.id.ivDiamond;
        ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDiamond);
        if (ivDiamond != null) {
            missingId = R.id.tvDetails;
            TextView tvDetails = (TextView) ViewBindings.findChildViewById(view, R.id.tvDetails);
            if (tvDetails != null) {
                ImageTextBinding binding = new ImageTextBinding((ConstraintLayout) view, ivDiamond, tvDetails);
                return new DetailsViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class DetailsViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public DetailsViewHolder(ImageTextBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public void bind(String str) {
            // The icon is set on every bind, and the text is trimmed of leading and trailing
            // whitespace, so " B" shows as "B".
            binding.image.setImageResource(R.drawable.ic_diamond);
            binding.text.setText(StringsKt.trim(str).toString());
        }

    }

}
