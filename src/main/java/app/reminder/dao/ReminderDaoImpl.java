/*
 * Implements ReminderDao over one RoomDatabase for reminder_table and past_reminder_table, with
 * rows mapped to DataFutureReminder and DataPastReminder. Writes go through the insert and delete
 * adapters or through the shared statements, all built in the constructor against the same
 * database. Reads return LiveData from the database's invalidation tracker, which re-runs a query
 * when its named table changes and maps each cursor row into an entity. Each write calls
 * assertNotSuspendingTransaction() before it opens a transaction, and a write that throws leaves
 * the transaction unmarked, so it makes no partial change.
 */
package app.reminder.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;
import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every write runs between database.beginTransaction() and database.endTransaction(), and database.setTransactionSuccessful() is reached only when
 * the write did not throw. Each statement taken with acquire() is handed back with release() in a finally
 * block.
 */
public final class ReminderDaoImpl implements ReminderDao {
    /**
     * The one database that every adapter and statement here is bound to; it also supplies the
     * transactions, query() and the invalidation tracker used by the reads.
     */
    public final RoomDatabase database;

    /**
     * Writes lists into reminder_table with INSERT OR REPLACE and is used only by
     * insertFutureReminders().
     */
    public final FutureReminderInsertAdapter insertFutureAdapter;

    /**
     * Does the same against past_reminder_table and is used only by insertPastReminders().
     */
    public final PastReminderInsertAdapter insertPastAdapter;

    /**
     * Deletes one reminder_table row by the entity's id and is used only by deleteReminder().
     */
    public final FutureReminderDeleteAdapter deleteFutureAdapter;

    /**
     * Deletes by a bare id for deleteReminderById(); its SQL removes the same rows the delete
     * adapter would remove for an entity with that id.
     */
    public final DeleteReminderByIdStatement deleteReminderStatement;

    /**
     * Used only by updateDate(); the date is bound first and the id second.
     */
    public final UpdateDateStatement updateDateStatement;

    /**
     * An unbound DELETE that empties past_reminder_table, used only by deleteAllPastReminders().
     */
    public final DeleteAllPastStatement deletePastStatement;

    /**
     * Every adapter and statement is given the same database, so the writes they run take part in
     * the transactions this class opens on it.
     */
    public ReminderDaoImpl(RoomDatabase database) {
        this.database = database;
        insertFutureAdapter = new FutureReminderInsertAdapter(database);
        insertPastAdapter = new PastReminderInsertAdapter(database);
        deleteFutureAdapter = new FutureReminderDeleteAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deleteReminderStatement = new DeleteReminderByIdStatement(database);
        updateDateStatement = new UpdateDateStatement(database);
        deletePastStatement = new DeleteAllPastStatement(database);
        new AtomicBoolean(false);
    }

    @Override
    public final void updateDate(String newDate, int id) {
        // assertNotSuspendingTransaction() comes first and the statement is bound before the try. release() runs after endTransaction(), so taking
        // and returning the statement wrap the beginTransaction()/endTransaction() span.
        database.assertNotSuspendingTransaction();
        // The acquire() here is paired with the release() in the finally below, which lets later
        // calls reuse the compiled statement.
        SupportSQLiteStatement mStmt = updateDateStatement.acquire();
        // Positions follow the UPDATE text: updateDate(d, 7) puts d at position 1 as the new date
        // and 7 at position 2, so only the row with id 7 changes, and an id with no row changes
        // nothing without an error.
        mStmt.bindString(1, newDate);
        mStmt.bindLong(2, id);
        database.beginTransaction();
        try {
            // If executeUpdateDelete() throws, setTransactionSuccessful() is skipped and endTransaction() still runs.
            mStmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateDateStatement.release(mStmt);
        }
    }

    /**
     * Only reminder.getId() is read and every other field is ignored, so an outdated copy of the
     * entity still deletes the current row with that id.
     */
    @Override
    public final void deleteReminder(DataFutureReminder reminder) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Here the statement is returned in its own finally before setTransactionSuccessful(), not after endTransaction() as in
            // the other writes.
            SharedSQLiteStatement adapter = deleteFutureAdapter;
            SupportSQLiteStatement mStmt = adapter.acquire();
            try {
                mStmt.bindLong(1, reminder.getId());
                // An id with no row deletes zero rows without failing, and the transaction is
                // still marked successful.
                mStmt.executeUpdateDelete();
            } finally {
                adapter.release(mStmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<DataFutureReminder>> getFutureReminders() {
        // The statement is built once per call of this method and shared by every run of call().
        // release() is reached only from finalize().
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT * FROM reminder_table ORDER BY id ASC", 0);
        // The tracker watches only reminder_table, so while the LiveData is observed, call() runs
        // again after that table changes and the new list is delivered to observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, new Callable<List<DataFutureReminder>>() {
            @Override
            public List<DataFutureReminder> call() throws Exception {
                // Each run opens a new cursor on the shared query, and the finally below closes it
                // even if the mapping throws.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column indexes are looked up by name once per run, not once per row, and
                    // getColumnIndexOrThrow fails the run if a column is missing from the result.
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    // The list is sized to the row count up front, and an empty table gives an
                    // empty list, never null.
                    final List<DataFutureReminder> _result = new ArrayList<DataFutureReminder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DataFutureReminder _item;
                        final String _tmpCreated_at;
                        // Each text column turns SQL NULL into a Java null instead of reading it
                        // as a string.
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpDeleted_at;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeleted_at = null;
                        } else {
                            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpId;
                        // Unlike the text columns, id and user_id are read as int with no null
                        // check.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final String _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        final int _tmpUser_id;
                        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                        // The arguments follow the table's column order, created_at through
                        // user_id, the same order the insert adapters bind.
                        _item = new DataFutureReminder(_tmpCreated_at,_tmpDate,_tmpDeleted_at,_tmpDescription,_tmpId,_tmpIp,_tmpTime,_tmpType,_tmpUpdated_at,_tmpUser_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Because release() waits for garbage collection, the pooled query stays held while
            // this callable can still be reached.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Works like getFutureReminders() for past_reminder_table; writes to reminder_table do not
     * re-run this query, and the mapping differs only in building DataPastReminder.
     */
    @Override
    public final LiveData<List<DataPastReminder>> getPastReminders() {
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT * FROM past_reminder_table ORDER BY id ASC", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"past_reminder_table"}, new Callable<List<DataPastReminder>>() {
            @Override
            public List<DataPastReminder> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final List<DataPastReminder> _result = new ArrayList<DataPastReminder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DataPastReminder _item;
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpDeleted_at;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeleted_at = null;
                        } else {
                            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final String _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        final int _tmpUser_id;
                        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                        // The arguments are in the same order as in the DataFutureReminder
                        // constructor call, so both entity types share one column layout.
                        _item = new DataPastReminder(_tmpCreated_at,_tmpDate,_tmpDeleted_at,_tmpDescription,_tmpId,_tmpIp,_tmpTime,_tmpType,_tmpUpdated_at,_tmpUser_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // As in the future query, the pooled statement is returned only when this callable
                // is finalized.
                _statement.release();
            }
        });
    }

    /**
     * The whole list is one transaction, so if any element fails, the elements already written
     * from the same list are rolled back as well.
     */
    @Override
    public final void insertPastReminders(List<DataPastReminder> reminders) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written inside one beginTransaction()/endTransaction() span, and setTransactionSuccessful() is reached only if insert()
            // returns without throwing.
            insertPastAdapter.insert(reminders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAllPastReminders() {
        database.assertNotSuspendingTransaction();
        // The statement has no placeholders, so nothing is bound between acquire() and running it.
        SupportSQLiteStatement mStmt = deletePastStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every row of past_reminder_table; on an empty table it succeeds and changes
            // nothing.
            mStmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deletePastStatement.release(mStmt);
        }
    }

    /**
     * Has the same transaction shape as insertPastReminders() but writes into reminder_table
     * through the future adapter, so one failing element rolls back the whole list.
     */
    @Override
    public final void insertFutureReminders(List<DataFutureReminder> reminders) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertFutureAdapter.insert(reminders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Unlike deleteReminder(), this takes a bare id and uses the shared statement, which is taken
     * before the transaction and handed back after it ends.
     */
    @Override
    public final void deleteReminderById(int id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement mStmt = deleteReminderStatement.acquire();
        // The int id is widened to long for binding: deleteReminderById(5) removes the row with id
        // 5, and an id with no row removes nothing.
        mStmt.bindLong(1, id);
        database.beginTransaction();
        try {
            mStmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteReminderStatement.release(mStmt);
        }
    }
}
