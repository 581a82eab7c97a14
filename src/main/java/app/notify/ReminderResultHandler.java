package app.notify;

import android.util.Log;


import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.ApiGetPastReminderResponse;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import org.json.JSONObject;

/**
 * Stores the fetched past reminders; the owner is the ReminderFragment.
 */
public final class ReminderResultHandler implements Response.Listener<JSONObject> {
    public final Object owner;

    public ReminderResultHandler(Object obj) {
        this.owner = obj;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject jSONObject) {
        ReminderFragment reminderFragment = (ReminderFragment) this.owner;
        int i = ReminderFragment.DEFAULT_FRAGMENT_ID;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        ApiGetPastReminderResponse apiGetPastReminderResponse = new Gson().fromJson(jSONObject.toString(), ApiGetPastReminderResponse.class);
        reminderFragment.getBinding().progressBar.setVisibility(8);
        ReminderDatabase reminderDatabase = reminderFragment.appDatabase;
        // appDatabase is a lateinit property. If it is unset, this throws before anything is
        // deleted.
        if (reminderDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
            throw null;
        }
        // Past reminders are replaced as a whole. The table is cleared first, then the fetched
        // list is inserted, so it mirrors the latest response.
        reminderDatabase.reminderDao().deleteAllPastReminders();
        List entities = TypeIntrinsics.asMutableList(apiGetPastReminderResponse.getData());
        ReminderDatabase reminderDatabase2 = reminderFragment.appDatabase;
        if (reminderDatabase2 != null) {
            reminderDatabase2.reminderDao().insertPastReminders(entities);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
            throw null;
        }
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Checking Json Object -> ", apiGetPastReminderResponse));
    }
}
