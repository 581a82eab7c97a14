/*
 * Edit-click handler for a past reminder row. It stores the adapter and the reminder bound at
 * creation, and passes only that reminder to the adapter's clickCallback.
 */
package app.reminder;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

public final class PastReminderClickListener implements View.OnClickListener {
    public final PastReminderAdapter owner;
    public final DataPastReminder reminder;
    public PastReminderClickListener(PastReminderAdapter ownerParam,
                                     DataPastReminder reminderParam) {
        owner = ownerParam;
        reminder = reminderParam;
    }

    @Override
    public void onClick(View view) {
        owner.clickCallback.invoke(reminder);
    }
}
