/*
 * Gives Room a shared statement that deletes the reminder_table rows whose id equals the single
 * argument bound at position 1.
 */
package app.reminder.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteReminderByIdStatement extends SharedSQLiteStatement {
    public DeleteReminderByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM reminder_table WHERE id = ?";
    }
}
