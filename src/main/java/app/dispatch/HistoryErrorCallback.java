package app.dispatch;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.DataSubscriptionHistory;
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionHistory;

import org.json.JSONException;
import org.json.JSONObject;

import app.screens.SubscriptionFragment2;

/**
 * Answer to SubscriptionFragment2's history request (data.calSubscriptionHistory, newest first):
 * the history goes into plans and the newest entry's plan is asked for, which goes on to fill the
 * screen. With no history the spinner gives way to the content.
 */
public final class HistoryErrorCallback implements Response.Listener<String> {
    public final SubscriptionFragment2 fragment;
    public final int kind;

    public HistoryErrorCallback(SubscriptionFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject data = new JSONObject(response).getJSONObject("data");
            DataSubscriptionHistory history = new Gson().fromJson(data.toString(), DataSubscriptionHistory.class);
            fragment.plans.addAll(history.getCalSubscriptionHistory());
            if (!fragment.plans.isEmpty()) {
                // kept for the retry listener, which asks for this plan again (planId 81)
                SubscriptionHistory latest = (SubscriptionHistory) fragment.plans.get(0);
                fragment.subscriptionFor = latest.getSubscription_for();
                fragment.pendingPlanId = latest.getPlan_id();
                fragment.fetchPlanById(latest.getPlan_id());
            } else {
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                fragment.getBinding().constraintAllContent.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
