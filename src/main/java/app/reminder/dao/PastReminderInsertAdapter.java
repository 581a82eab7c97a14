package app.reminder.dao;

import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PastReminderInsertAdapter extends EntityInsertionAdapter {
    public PastReminderInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with an existing one on a unique key
        // replaces it instead of failing. This column order fixes the bind positions used in bind().
        return "INSERT OR REPLACE INTO `past_reminder_table` (`created_at`,`date`,`deleted_at`,`description`,`id`,`ip`,`time`,`type`,`updated_at`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement,
                  Object o) {
        // Positions 1 to 10 follow the column list in createQuery(). A null string is bound through bindNull() and
        // any other value through bindString().
        DataPastReminder entity = (DataPastReminder) o;
        if (entity.getCreated_at() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getCreated_at());
        }
        if (entity.getDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getDate());
        }
        if (entity.getDeleted_at() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDeleted_at());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        // id and user_id are bound as ints with no null branch.
        statement.bindLong(5, entity.getId());
        if (entity.getIp() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getIp());
        }
        if (entity.getTime() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTime());
        }
        if (entity.getType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getType());
        }
        if (entity.getUpdated_at() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getUpdated_at());
        }
        statement.bindLong(10, entity.getUser_id());
    }
}
