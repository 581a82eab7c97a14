package app.reminder.ui;

import android.view.View;

import com.android.volley.Response;
import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

/**
 * After the server deleted the reminder: removes it from Room and cancels its alarm.
 */
public final class DeleteSuccessListener implements Response.Listener<String> {
    public final ReminderFragment fragment;

    public DeleteSuccessListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        DataFutureReminder reminder = fragment.dataFutureReminder;
        fragment.appDatabase.reminderDao().deleteReminder(reminder);
        fragment.cancelFutureReminder(reminder);
    }
}
