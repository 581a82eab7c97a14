package updates;

import com.elnevo.hindicalender.kotlin.ktDatabase.MyDatabase;

/**
 * Removes a dismissed one-time reminder from the database.
 */
public final class ReminderUpdateRunnable implements Runnable {
    public final MyDatabase db;
    public final int reminderId;
    public final int kind;

    public ReminderUpdateRunnable(MyDatabase db, int reminderId, int kind) {
        this.db = db;
        this.reminderId = reminderId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        db.reminderDao().deleteReminderById(reminderId);
    }
}
