package app.reminder.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;
import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import app.notify.b0;
import app.notify.f0_2;
import app.notify.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import k1.b_2;

import l1.h_2;

/**
 * Every write runs between database.c() and database.k(), and database.o() is reached only when
 * the write did not throw. Each statement taken with a() is handed back with d() in a finally
 * block.
 */
public final class ReminderDaoImpl implements ReminderDao {
    public final z_2 database;

    public final FutureReminderInsertAdapter insertFutureAdapter;

    public final PastReminderInsertAdapter insertPastAdapter;

    public final FutureReminderDeleteAdapter deleteFutureAdapter;

    public final DeleteReminderByIdStatement deleteReminderStatement;

    public final UpdateDateStatement updateDateStatement;

    public final DeleteAllPastStatement deletePastStatement;

    public ReminderDaoImpl(z_2 database) {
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
        // b() comes first and the statement is bound before the try. d() runs after k(), so taking
        // and returning the statement wrap the c()/k() span.
        database.b();
        h_2 mStmt = updateDateStatement.a();
        // Positions follow the SQL in UpdateDateStatement: 1 is the new date, 2 is the id.
        mStmt.p(1, newDate);
        mStmt.O(2, id);
        database.c();
        try {
            // If s() throws, o() is skipped and k() still runs.
            mStmt.s();
            database.o();
        } finally {
            database.k();
            updateDateStatement.d(mStmt);
        }
    }

    @Override
    public final void deleteReminder(DataFutureReminder reminder) {
        database.b();
        database.c();
        try {
            // Here the statement is returned in its own finally before o(), not after k() as in
            // the other writes.
            f0_2 adapter = deleteFutureAdapter;
            h_2 mStmt = adapter.a();
            try {
                // Only the id is bound.
                mStmt.O(1, reminder.getId());
                mStmt.s();
            } finally {
                adapter.d(mStmt);
            }
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public final LiveData<List<DataFutureReminder>> getFutureReminders() {
        // The statement is built once per call of this method and shared by every run of call().
        // E() is reached only from finalize().
        final b0 _statement =
                b0.D("SELECT * FROM reminder_table ORDER BY id ASC", 0);
        // The table array must name the same table the query reads. Keep them in step if the query
        // changes.
        return database.e.c(new String[]{"reminder_table"}, new Callable<List<DataFutureReminder>>() {
            @Override
            public List<DataFutureReminder> call() throws Exception {
                final Cursor _cursor = database.n(_statement);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "created_at");
                    final int _cursorIndexOfDate = b_2.a(_cursor, "date");
                    final int _cursorIndexOfDeletedAt = b_2.a(_cursor, "deleted_at");
                    final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfTime = b_2.a(_cursor, "time");
                    final int _cursorIndexOfType = b_2.a(_cursor, "type");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updated_at");
                    final int _cursorIndexOfUserId = b_2.a(_cursor, "user_id");
                    // The list is sized from the row count. Zero rows give an empty list, never
                    // null.
                    final List<DataFutureReminder> _result = new ArrayList<DataFutureReminder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DataFutureReminder _item;
                        final String _tmpCreated_at;
                        // Nullable text columns map SQL NULL to Java null.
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
                        // id and user_id are read with getInt and have no null check.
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
                        _item = new DataFutureReminder(_tmpCreated_at,_tmpDate,_tmpDeleted_at,_tmpDescription,_tmpId,_tmpIp,_tmpTime,_tmpType,_tmpUpdated_at,_tmpUser_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.E();
            }
        });
    }

    @Override
    public final LiveData<List<DataPastReminder>> getPastReminders() {
        // Mirrors getFutureReminders, but reads past_reminder_table into DataPastReminder.
        final b0 _statement =
                b0.D("SELECT * FROM past_reminder_table ORDER BY id ASC", 0);
        return database.e.c(new String[]{"past_reminder_table"}, new Callable<List<DataPastReminder>>() {
            @Override
            public List<DataPastReminder> call() throws Exception {
                final Cursor _cursor = database.n(_statement);
                try {
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "created_at");
                    final int _cursorIndexOfDate = b_2.a(_cursor, "date");
                    final int _cursorIndexOfDeletedAt = b_2.a(_cursor, "deleted_at");
                    final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfTime = b_2.a(_cursor, "time");
                    final int _cursorIndexOfType = b_2.a(_cursor, "type");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updated_at");
                    final int _cursorIndexOfUserId = b_2.a(_cursor, "user_id");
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
                _statement.E();
            }
        });
    }

    @Override
    public final void insertPastReminders(List<DataPastReminder> reminders) {
        database.b();
        database.c();
        try {
            // The whole list is written inside one c()/k() span, and o() is reached only if f()
            // returns without throwing.
            insertPastAdapter.f(reminders);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteAllPastReminders() {
        // There is nothing to bind; the statement removes every row of past_reminder_table.
        database.b();
        h_2 mStmt = deletePastStatement.a();
        database.c();
        try {
            mStmt.s();
            database.o();
        } finally {
            database.k();
            deletePastStatement.d(mStmt);
        }
    }

    @Override
    public final void insertFutureReminders(List<DataFutureReminder> reminders) {
        database.b();
        database.c();
        try {
            insertFutureAdapter.f(reminders);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteReminderById(int id) {
        database.b();
        h_2 mStmt = deleteReminderStatement.a();
        // Position 1 is the id in DeleteReminderByIdStatement's SQL.
        mStmt.O(1, id);
        database.c();
        try {
            mStmt.s();
            database.o();
        } finally {
            database.k();
            deleteReminderStatement.d(mStmt);
        }
    }
}
