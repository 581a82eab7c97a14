/*
 * Displays one subscription record passed in the intent extra "jsonData" as a JSON string.
 * onCreate binds the layout by checking each required child view in turn and throws if any is
 * missing. It then fills five text views from the start_date, end_date, price, subscription_for
 * and plan_id keys.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import org.json.JSONException;
import org.json.JSONObject;

import binding.SubscriptionHistoryBinding;

import androidx.viewbinding.ViewBindings;

public class SubscriptionHistoryActivity extends AppCompatActivity {
    public SubscriptionHistoryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_subscription_history, null, false);
        // missingId names the view being checked, so the exception at the end reports which
        // required view was absent.
        int missingId = R.id.toolbar;
        // The toolbar is only checked for presence; it is not stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
            missingId = R.id.tv_endDate;
            TextView tvEndDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_endDate);
            if (tvEndDate != null) {
                missingId = R.id.tv_planId;
                TextView tvPlanId = (TextView) ViewBindings.findChildViewById(view, R.id.tv_planId);
                if (tvPlanId != null) {
                    missingId = R.id.tv_price;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                    if (tvPrice != null) {
                        missingId = R.id.tv_startDate;
                        TextView tvStartDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_startDate);
                        if (tvStartDate != null) {
                            missingId = R.id.tv_subs_for;
                            TextView tvSubsFor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subs_for);
                            if (tvSubsFor != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                // The binding gets the views in a fixed constructor order, and the
                                // code below reads them back as startDate, endDate, price,
                                // subscriptionFor and planId.
                                binding = new SubscriptionHistoryBinding(root, tvEndDate, tvPlanId, tvPrice, tvStartDate, tvSubsFor);
                                setContentView(root);
                                String jsonString = getIntent().getStringExtra("jsonData");

                                // Parse the data and set the values to the views
                                try {
                                    // getString throws on the first missing key, so the views set
                                    // before it keep their new text and the rest keep the layout's
                                    // text. For example, without end_date only the start date is
                                    // filled.
                                    JSONObject jsonObj = new JSONObject(jsonString);
                                    binding.startDate.setText(jsonObj.getString("start_date"));
                                    binding.endDate.setText(jsonObj.getString("end_date"));
                                    binding.price.setText(jsonObj.getString("price"));
                                    binding.subscriptionFor.setText(jsonObj.getString("subscription_for"));
                                    binding.planId.setText(jsonObj.getString("plan_id"));
                                } catch (JSONException e) {
                                    // A parse error is only printed; the screen still opens,
                                    // showing whatever text the views already hold.
                                    e.printStackTrace();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full resource name of the
        // missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
