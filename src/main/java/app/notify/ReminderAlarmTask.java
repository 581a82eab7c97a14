/*
 * Deletes one stored reminder when run. Whatever the kind is, the target is cast to
 * ReminderDatabase and the payload to the Integer id that is passed to the DAO's
 * deleteReminderById.
 */
package app.notify;

import android.util.Log;

import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;

import app.reminder.dao.ReminderDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that deletes the reminder whose id is the payload (kind 2) from the target
 * ReminderDatabase.
 */
public final class ReminderAlarmTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReminderAlarmTask(Object obj, Object payload, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                ReminderDatabase appDatabase = (ReminderDatabase) this.target;
                Integer reminderId = (Integer) this.payload;
                // Both null checks throw before the delete, so a null database or id leaves the
                // reminder table untouched.
                Intrinsics.checkNotNullParameter(appDatabase, "$appDatabase");
                Log.d("MySpecialLogs", "RingingActivityLogs --> createNotification --> ONE_TIME = alarm dismissed!");
                // The delete runs on whichever thread executes this Runnable.
                ReminderDao reminderDao = appDatabase.reminderDao();
                Intrinsics.checkNotNull(reminderId);
                reminderDao.deleteReminderById(reminderId);
                return;
        }
    }
}
