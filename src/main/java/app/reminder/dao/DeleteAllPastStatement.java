/*
 * Gives Room a shared, unbound SQL statement that removes every row of past_reminder_table and
 * leaves reminder_table untouched.
 */
package app.reminder.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllPastStatement extends SharedSQLiteStatement {
    public DeleteAllPastStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM past_reminder_table";
    }
}
