/*
 * Parses the plan list response into GetPlanData objects and shows them in PickYourPlanActivity's
 * recycler through a PlansAdapter. The progress dialog is dismissed whether parsing succeeds or
 * throws.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.PlansAdapter;

import com.elnevo.hindicalender.java.activity.PickYourPlanActivity;
import com.elnevo.hindicalender.java.model.GetPlanData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlanResponseListener implements n2.q.b_2 {

    public final PickYourPlanActivity activity;

    public PlanResponseListener(PickYourPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object response) {
        String planResponse = (String) response;
        try {
            this.activity.progressDialog.dismiss();
            JSONObject jsonData = new JSONObject(planResponse);

            // A missing "data" array, a missing field, or a price or id that is not an integer
            // throws JSONException. The catch only dismisses and logs, so plans added before the
            // failure stay on screen.
            JSONArray planArray = jsonData.getJSONArray("data");

            ArrayList<GetPlanData> planList = new ArrayList<>();
            for (int i = 0; i < planArray.length(); i++) {
                JSONObject data = planArray.getJSONObject(i);
                GetPlanData planData = new GetPlanData();
                planData.setName(data.getString("name"));
                planData.setPrice(data.getInt("price"));
                planData.setDescription(data.getString("description"));
                planData.setValidity(data.getString("validity"));
                planData.setSubscription_for(data.getString("subscription_for"));
                planData.setStatus(data.getString("status"));
                planData.setId(data.getInt("id"));
                planData.setCreated_at(data.getString("created_at"));
                planData.setUpdated_at(data.getString("updated_at"));


                planList.add(planData);
                // The adapter and layout manager are set again after each plan is added. Every
                // adapter shares planList, so after the last pass the recycler shows all plans,
                // and an empty array sets no adapter at all.
                this.activity.plansAdapter = new PlansAdapter(this.activity, planList, new PlanListCallback(this, planList));
                this.activity.binding.recycler.setLayoutManager(new LinearLayoutManager(this.activity));
                this.activity.binding.recycler.setAdapter(this.activity.plansAdapter);
            }

        } catch (JSONException e_1) {
            this.activity.progressDialog.dismiss();
            e_1.printStackTrace();
        }
    }
}
