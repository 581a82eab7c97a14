package app.notify;

import android.content.Intent;
import android.util.Log;

import com.elnevo.hindicalender.kotlin.reminder.activity.RingingActivity;
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;

import java.util.ArrayList;

import app.reminder.dao.ReminderDao;
import database.IntentHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour is picked by kind. Kind 0 completes a CursorCallback's listener, kind 1
 * passes the payload Intent to an IntentHandler, and any other value deletes the reminder whose id
 * is the payload.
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
            case 0:
                CursorCallback cursorCallback = (CursorCallback) this.target;
                ReminderLoader.ReminderCallback reminderCallback = cursorCallback.listener;
                new ArrayList<>(0);
                reminderCallback.onComplete();
                return;
            case 1:
                ((IntentHandler) this.target).handle((Intent) this.payload);
                return;
            default:
                ReminderDatabase appDatabase = (ReminderDatabase) this.target;
                Integer reminderId = (Integer) this.payload;
                int i = RingingActivity.DEFAULT_ID;
                // The target must be the ReminderDatabase, and the payload must be a non-null
                // Integer id.
                Intrinsics.checkNotNullParameter(appDatabase, "$appDatabase");
                Log.d("MySpecialLogs", "RingingActivityLogs --> createNotification --> ONE_TIME = alarm dismissed!");
                ReminderDao reminderDao = appDatabase.reminderDao();
                // A null id throws here, before any delete is attempted.
                Intrinsics.checkNotNull(reminderId);
                reminderDao.deleteReminderById(reminderId);
                return;
        }
    }
}
