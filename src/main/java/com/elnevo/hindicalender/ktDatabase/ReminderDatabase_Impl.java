/*
 * Implements the Room database for ReminderDatabase at schema version 1 with three tables.
 * reminder_table and past_reminder_table share the same ten columns; calendar_table has thirteen
 * columns, and all of them except id accept null. createOpenHelper wraps a delegate in a
 * RoomOpenHelper, and Room calls that delegate to create, drop and validate the tables and to
 * react when the file opens. createInvalidationTracker watches the same three tables,
 * clearAllTables empties them in one transaction, and reminderDao lazily builds a single
 * ReminderDaoImpl per database. Table and column names are listed separately in the create
 * statements, the validation maps, the tracker and the delete statements, so all of them must stay
 * in step.
 */
package com.elnevo.hindicalender.ktDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.reminder.dao.ReminderDao;
import app.reminder.dao.ReminderDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ReminderDatabase_Impl extends ReminderDatabase {
    /**
     * Volatile for the double-checked lazy creation in reminderDao; it stays null until the first
     * call.
     */
    public volatile ReminderDaoImpl reminderDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that Room records and compares on
        // later opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                SupportSQLiteDatabase frameworkSQLiteDatabase = supportSQLiteDatabase;
                // id is the only primary key; deleted_at and ip may be null, and every other
                // column is NOT NULL. past_reminder_table below repeats this layout exactly.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`created_at` TEXT NOT NULL, `date` TEXT NOT NULL, `deleted_at` TEXT, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `ip` TEXT, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `past_reminder_table` (`created_at` TEXT NOT NULL, `date` TEXT NOT NULL, `deleted_at` TEXT, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `ip` TEXT, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `calendar_table` (`created_at` TEXT, `date` TEXT, `description` TEXT, `festival` TEXT, `holiday` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `moon` TEXT, `status` TEXT, `sun` TEXT, `tithi` TEXT, `updated_at` TEXT, `varat` TEXT, PRIMARY KEY(`id`))");
                // room_master_table keeps a single row with id 42 that holds the identity hash. On
                // later opens Room compares that row with the hash passed to RoomOpenHelper below
                // to detect a changed schema.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0501b2cb96046813f621fb8c501e7c9')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                SupportSQLiteDatabase frameworkSQLiteDatabase = supportSQLiteDatabase;
                // Drops only the three entity tables. During a destructive migration this runs
                // before createAllTables rebuilds them.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `reminder_table`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `past_reminder_table`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `calendar_table`");
                List<RoomDatabase.Callback> list = ReminderDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<RoomDatabase.Callback> list = ReminderDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is stored and the invalidation tracker is initialised before any
                // registered callback's onOpen runs, so both are ready when the callbacks see the
                // database.
                ReminderDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ReminderDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = ReminderDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any full-text-search sync triggers left after a migration; none of the
                // three tables here declares such triggers.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected shape of each table and compares it with the live file in
                // order. The first table that differs returns a failed result whose message shows
                // both the expected and the found form. The result is valid only when all three
                // tables match.
                HashMap hashMap = new HashMap(10);
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (1 for id, 0 for every other column) and default value (none).
                hashMap.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                hashMap.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                hashMap.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("reminder_table", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the table as it exists on disk. Any drift, for example
                // deleted_at becoming NOT NULL or user_id becoming TEXT, makes equals fail.
                TableInfo existingInfo = TableInfo.read(supportSQLiteDatabase, "reminder_table");
                if (!tableInfo.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "reminder_table(com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
                }
                HashMap hashMap2 = new HashMap(10);
                hashMap2.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                hashMap2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                hashMap2.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
                hashMap2.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap2.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                hashMap2.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo tableInfo2 = new TableInfo("past_reminder_table", hashMap2, hashSet3, hashSet4);
                TableInfo existingInfo2 = TableInfo.read(supportSQLiteDatabase, "past_reminder_table");
                if (!tableInfo2.equals(existingInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, "past_reminder_table(com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingInfo2);
                }
                // calendar_table differs from the two reminder tables: it has thirteen columns,
                // and only id is NOT NULL.
                HashMap hashMap3 = new HashMap(13);
                hashMap3.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                hashMap3.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap3.put("festival", new TableInfo.Column("festival", "TEXT", false, 0, null, 1));
                hashMap3.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap3.put("moon", new TableInfo.Column("moon", "TEXT", false, 0, null, 1));
                hashMap3.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap3.put("sun", new TableInfo.Column("sun", "TEXT", false, 0, null, 1));
                hashMap3.put("tithi", new TableInfo.Column("tithi", "TEXT", false, 0, null, 1));
                hashMap3.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                hashMap3.put("varat", new TableInfo.Column("varat", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
                TableInfo tableInfo3 = new TableInfo("calendar_table", hashMap3, hashSet5, hashSet6);
                TableInfo existingInfo3 = TableInfo.read(supportSQLiteDatabase, "calendar_table");
                if (!tableInfo3.equals(existingInfo3)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar_table(com.elnevo.hindicalender.kotlin.datamodel.DataMonth).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existingInfo3);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a0501b2cb96046813f621fb8c501e7c9", "eaeb2b5d1433338ee1abe768c1aa9cf4");
        // Room's configuration supplies the context and file name. The open helper is built
        // through the configured factory with the RoomOpenHelper as its callback, so version
        // checks and schema validation run whenever the file is opened.
        Context context = configuration.context;
        String name = configuration.name;
        // A null context stops creation here with an IllegalArgumentException before the factory
        // is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build());
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ReminderDao is mapped to an empty list, meaning it declares no required type converters
        // for Room to verify.
        HashMap hashMap = new HashMap();
        hashMap.put(ReminderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; observers can subscribe
        // to changes in any of the three listed tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "reminder_table", "past_reminder_table", "calendar_table");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction. endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached, so a failing delete leaves all three
            // tables as they were.
            super.beginTransaction();
            db.execSQL("DELETE FROM `reminder_table`");
            db.execSQL("DELETE FROM `past_reminder_table`");
            db.execSQL("DELETE FROM `calendar_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final ReminderDao reminderDao() {
        ReminderDaoImpl reminderDaoImpl;
        // Lock-free fast path once the DAO exists; the synchronized block rechecks the field so
        // that concurrent first callers share one ReminderDaoImpl.
        if (this.reminderDaoImpl != null) {
            return this.reminderDaoImpl;
        }
        synchronized (this) {
            if (this.reminderDaoImpl == null) {
                this.reminderDaoImpl = new ReminderDaoImpl(this);
            }
            reminderDaoImpl = this.reminderDaoImpl;
        }
        return reminderDaoImpl;
    }
}
