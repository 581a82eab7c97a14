/*
 * Gives Room a shared UPDATE that changes only the date of the reminder_table rows whose id
 * matches; position 1 is the new date and position 2 the id.
 */
package app.reminder.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateDateStatement extends SharedSQLiteStatement {
    public UpdateDateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "UPDATE reminder_table SET date = ? WHERE id = ?";
    }
}
