package response;

import android.view.View;

import com.android.volley.Response;
import com.elnevo.hindicalender.kotlin.datamodel.ApiGetFutureReminderResponse;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Stores the fetched future reminders and sets an alarm for each.
 */
public final class PastReminderResponseListener implements Response.Listener<JSONObject> {
    public final ReminderFragment fragment;

    public PastReminderResponseListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JSONObject response) {
        ApiGetFutureReminderResponse futureReminders = new Gson().fromJson(response.toString(), ApiGetFutureReminderResponse.class);
        fragment.getBinding().pastProgressBar.setVisibility(View.GONE);
        fragment.scheduleFutureReminders(futureReminders.getData());
    }
}
