/*
 * Lets Room delete DataFutureReminder entities from reminder_table by matching their id.
 */
package app.reminder.dao;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FutureReminderDeleteAdapter extends EntityDeletionOrUpdateAdapter<DataFutureReminder> {
    public FutureReminderDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM `reminder_table` WHERE `id` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, DataFutureReminder value) {
        // Only the id is bound, at position 1, and every other field is ignored, so any row with
        // that id is deleted.
        statement.bindLong(1, value.getId());
    }
}
