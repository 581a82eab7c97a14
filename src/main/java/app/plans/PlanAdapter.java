/*
 * Lists subscription plans in a RecyclerView. Each row is inflated from item_plan and checked for
 * four required child views. PlanViewHolder then loads a fixed banner through Glide and writes a
 * price line whose first amount is struck out. When the plan's status is "1", it also splits the
 * description into rows for a nested PlanDetailsAdapter. The plans list is public, so code that
 * replaces or edits it must notify the adapter itself.
 */
package app.plans;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemPlanBinding;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataPlanBySubscription;

import constants.AppConstants;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class PlanAdapter extends RecyclerView.Adapter {

    public List<DataPlanBySubscription> plans = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return plans.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataPlanBySubscription dataPlanBySubscription = plans.get(position);
        PlanViewHolder plHolder = (PlanViewHolder) holder;

        plHolder.bind(dataPlanBySubscription);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false);
        int missingId = R.id.card;
        // Views are checked in the order card, ivBanner, rvDetailsPlan, tvPrice, and missingId
        // moves forward before each lookup so it always names the first view not found. card is
        // only checked, never kept in the binding.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.card) != null) {
            missingId = R.id.ivBanner;
            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBanner);
            if (ivBanner != null) {
                missingId = R.id.rvDetailsPlan;
                RecyclerView rvDetailsPlan = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDetailsPlan);
                if (rvDetailsPlan != null) {
                    missingId = R.id.tvPrice;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                    if (tvPrice != null) {
                        ItemPlanBinding binding = new ItemPlanBinding((ConstraintLayout) view, ivBanner, rvDetailsPlan, tvPrice);
                        return new PlanViewHolder(binding);
                    }
                }
            }
        }
        // For example, if tvPrice is absent, missingId is R.id.tvPrice and the exception message
        // ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemPlanBinding binding;

        public PlanViewHolder(ItemPlanBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public void bind(DataPlanBySubscription dataPlanBySubscription) {

            Glide.with(binding.rootView.getContext())
                    .load(AppConstants.PLAN_BANNER)
                    .into(binding.ivBanner);

            // Throws if the validity is not a number
            Integer.parseInt(dataPlanBySubscription.getValidity());

            // month holds ₹ followed by three times the price, and text places it after a fixed
            // prefix and before the real per-year price.
            String month = "₹" + (dataPlanBySubscription.getPrice() * 3);
            String text = "प्राप्त करे " + month+ " - " + new StringBuilder().append("₹").append(dataPlanBySubscription.getPrice()).append("/वर्ष").toString();
            // The prefix contains no ₹, so the first case-sensitive match from index 0 is the
            // month amount itself. The strikethrough therefore covers exactly month.length()
            // characters from there.
            int monthWithoutApostropheIndex = StringsKt.indexOf(text, month, 0, false);
            int endIndex = month.length() + monthWithoutApostropheIndex;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            // Exclusive-exclusive means text inserted later at either edge is not struck.
            spannableString.setSpan(new StrikethroughSpan(), monthWithoutApostropheIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPrice.setText(spannableString);

            if (dataPlanBySubscription.getStatus().equals("1")) {
                // fromHtml drops the markup, and the comma split with limit 0 keeps every piece,
                // so "A, B,C" yields "A", " B" and "C". PlanDetailsAdapter trims each piece when
                // binding.
                Spanned fromHtml = Html.fromHtml(dataPlanBySubscription.getDescription());

                List<String> detailListchagningVeiw = StringsKt.split(fromHtml, new String[]{","}, false, 0);
                Log.d("TAG", "bind: detailListchagningVeiw detailList = " + detailListchagningVeiw);

                // A new detail adapter is attached on each bind, and its list is replaced before
                // notifyDataSetChanged so the nested view draws the new rows.
                PlanDetailsAdapter planDetailsAdapter = new PlanDetailsAdapter();
                binding.rvDetailsPlan.setAdapter(planDetailsAdapter);
                binding.rvDetailsPlan.setHasFixedSize(false);
                planDetailsAdapter.details = CollectionsKt.toMutableList(detailListchagningVeiw);
                planDetailsAdapter.notifyDataSetChanged();
            }


        }

    }

}
