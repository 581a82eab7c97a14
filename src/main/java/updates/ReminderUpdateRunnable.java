package updates;

import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;

/**
 * Removes a dismissed one-time reminder from the database.
 */
public final class ReminderUpdateRunnable implements Runnable {
    public final ReminderDatabase db;
    public final int reminderId;
    public final int kind;

    public ReminderUpdateRunnable(ReminderDatabase db, int reminderId, int kind) {
        this.db = db;
        this.reminderId = reminderId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        db.reminderDao().deleteReminderById(reminderId);
    }
}
