/*
 * Creates, drops, checks and opens a Room database of nine tables, and gives out one shared
 * MainDao for it. createOpenHelper puts the schema delegate defined inside it into a
 * RoomOpenHelper, then wraps that in a SupportSQLiteOpenHelper made by the configured factory. The
 * same nine table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. Adding, renaming or reshaping a table therefore
 * means editing each of those places together. reminderDao lazily builds a single MainDaoImpl
 * bound to this database and returns that same instance on every later call.
 */
package com.elnevo.hindicalender.kotlin.ktDatabase;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.MainDao;
import dao.MainDaoImpl;

/**
 * Concrete subclass of MyDatabase that supplies the open helper, the invalidation tracker, table
 * clearing and the DAO instance.
 */
public final class MyDatabase_Impl extends MyDatabase {

    /**
     * Holds the MainDao once reminderDao has built it, and is null until then. It is volatile so
     * that a thread reading it in reminderDao's unlocked first check sees an instance fully
     * published by another thread.
     */
    public volatile MainDao mainDao;

    /**
     * Connects the schema delegate to a RoomOpenHelper tagged with two hash strings, then builds
     * the SQLite configuration from databaseConfig's context and name. A null context throws
     * IllegalArgumentException; a null name is passed on as it is.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The 9 given to the delegate is the schema version Room works with. The first hash string
        // passed after the delegate is the same value that createAllTables writes into
        // room_master_table, so the two must change together.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(9) {
            // Drops every app table. IF EXISTS on each statement means a table that is already
            // missing does not make the call fail part way through.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase _db = db;
                // These nine drops mirror the nine creates in createAllTables. room_master_table is neither
                // dropped here nor included in the list built in createInvalidationTracker.
                _db.execSQL("DROP TABLE IF EXISTS `reminder_table`");
                _db.execSQL("DROP TABLE IF EXISTS `past_reminder_table`");
                _db.execSQL("DROP TABLE IF EXISTS `calendar_table`");
                _db.execSQL("DROP TABLE IF EXISTS `listen_table`");
                _db.execSQL("DROP TABLE IF EXISTS `almerex_table`");
                _db.execSQL("DROP TABLE IF EXISTS `chapter_table`");
                _db.execSQL("DROP TABLE IF EXISTS `almerex_details_table`");
                _db.execSQL("DROP TABLE IF EXISTS `player_info_table`");
                _db.execSQL("DROP TABLE IF EXISTS `app_using_contact_table`");
                // mCallbacks may be null, in which case the loop is skipped entirely.
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    final int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // requireNonNull throws NullPointerException on a null entry. Nothing else
                        // is done with each callback in this loop.
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs only the same non-null check over the callbacks as dropAllTables does. It
            // creates no tables itself; that work is done in createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    final int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before internalInitInvalidationTracker and the listeners run, so it already holds db when any of
                // them is reached.
                MyDatabase_Impl.this.mDatabase = db;
                // The invalidation tracker is set up before the listener loop, so any listener's
                // onOpen already finds it prepared for db.
                MyDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    final int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Unlike the loops in dropAllTables and onCreate, each listener here is handed the database,
                        // in list order.
                        MyDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Creates all nine tables plus room_master_table. Every statement uses IF NOT EXISTS,
            // so on a database that already has some of the tables, only the missing ones are
            // created and existing rows are left alone.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase _db = db;
                // reminder_table and past_reminder_table share one column layout, with deleted_at
                // and ip the only nullable columns. The duplicate checks in onValidateSchema must keep matching
                // both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`created_at` TEXT NOT NULL, `date` TEXT NOT NULL, `deleted_at` TEXT, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `ip` TEXT, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `past_reminder_table` (`created_at` TEXT NOT NULL, `date` TEXT NOT NULL, `deleted_at` TEXT, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `ip` TEXT, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // In calendar_table every column except id is nullable, which is why its
                // validation map below passes false for all columns but id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_table` (`created_at` TEXT, `date` TEXT, `description` TEXT, `festival` TEXT, `holiday` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `moon` TEXT, `status` TEXT, `sun` TEXT, `tithi` TEXT, `updated_at` TEXT, `varat` TEXT, PRIMARY KEY(`id`))");
                // date is stored as INTEGER NOT NULL here, unlike the TEXT date columns of the
                // reminder and calendar tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_table` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Besides the id key, chapter is the only NOT NULL column of almerex_table. The
                // other fifteen columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `almerex_table` (`chapter` TEXT NOT NULL, `created_at` TEXT, `description` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `meaning` TEXT, `name` TEXT, `shlok` TEXT, `sounds` TEXT, `status` TEXT, `updated_at` TEXT, `duration` TEXT, `number` TEXT, `subscription` TEXT, `thumb` TEXT, `writer` TEXT, PRIMARY KEY(`id`))");
                // chapter_table is keyed on its TEXT chapter column, so each chapter value can
                // appear in at most one row. Only total may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`chapter` TEXT NOT NULL, `timeSum` TEXT NOT NULL, `total` INTEGER, PRIMARY KEY(`chapter`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `almerex_details_table` (`created_at` TEXT, `geeta_id` INTEGER, `id` INTEGER NOT NULL, `meaning` TEXT, `name` TEXT, `shlok` TEXT, `status` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // player_info_table is also keyed on chapter. id is NOT NULL here but carries no
                // uniqueness of its own.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `player_info_table` (`chapter` TEXT NOT NULL, `id` INTEGER NOT NULL, `duration` INTEGER, PRIMARY KEY(`chapter`))");
                // Each contactNumber appears in at most one row because it is the key.
                // isUsingApplication is stored as INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_using_contact_table` (`contactNumber` TEXT NOT NULL, `isUsingApplication` INTEGER NOT NULL, PRIMARY KEY(`contactNumber`))");
                // The identity hash is kept in room_master_table. INSERT OR REPLACE on the fixed
                // id keeps that table to one row, overwriting an earlier hash instead of failing
                // on the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '792adbc03700f0bec9683d362ad78fc0')");
            }

            // Does no work before a migration runs.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // Runs after migrations finish and removes Room's FTS synchronisation triggers. None
            // of the tables created in createAllTables is declared as an FTS table.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks the nine tables in a fixed order and returns at the first mismatch, so a
            // failure names only the first table that differs. For example, if both reminder_table
            // and calendar_table had changed, only reminder_table would be reported.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each table check below builds the expected column map and compares it with what
                // TableInfo.read reads from the open database. The boolean follows NOT NULL and the
                // fourth argument is 1 only for the column named in PRIMARY KEY, so every entry
                // must stay in step with the CREATE TABLE text in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsReminderTable = new HashMap<>(10);
                // The null default and the trailing 1 are the same for every entry. Only the name,
                // type, NOT NULL flag and key position differ from column to column.
                _columnsReminderTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
                _columnsReminderTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsReminderTable.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
                _columnsReminderTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                // The expected foreign key and index sets are empty, matching CREATE TABLE
                // statements that declare neither.
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminderTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesReminderTable = new HashSet<>(0);
                final TableInfo _infoReminderTable = new TableInfo("reminder_table", _columnsReminderTable, _foreignKeysReminderTable, _indicesReminderTable);
                // TableInfo.read inspects the live table in db, and the result is compared with
                // the expected description through equals.
                final TableInfo _existingReminderTable = TableInfo.read(db, "reminder_table");
                if (! _infoReminderTable.equals(_existingReminderTable)) {
                    // A false result carries a message with the table name, its model class and
                    // both the expected and found descriptions, so the mismatch can be read
                    // straight from the failure text.
                    return new RoomOpenHelper.ValidationResult(false, "reminder_table(com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder).\n"
                            + " Expected:\n" + _infoReminderTable + "\n"
                            + " Found:\n" + _existingReminderTable);
                }
                // Entry for entry this copies the reminder_table map. Only the table name and
                // class named in the failure message differ.
                final HashMap<String, TableInfo.Column> _columnsPastReminderTable = new HashMap<>(10);
                _columnsPastReminderTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
                _columnsPastReminderTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPastReminderTable.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
                _columnsPastReminderTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPastReminderTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesPastReminderTable = new HashSet<>(0);
                final TableInfo _infoPastReminderTable = new TableInfo("past_reminder_table", _columnsPastReminderTable, _foreignKeysPastReminderTable, _indicesPastReminderTable);
                final TableInfo _existingPastReminderTable = TableInfo.read(db, "past_reminder_table");
                if (! _infoPastReminderTable.equals(_existingPastReminderTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "past_reminder_table(com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder).\n"
                            + " Expected:\n" + _infoPastReminderTable + "\n"
                            + " Found:\n" + _existingPastReminderTable);
                }
                // The initial capacity of each map equals its column count: 10 for the reminder
                // tables, 13 here, 16 for almerex_table, and 2 or 3 for the small tables.
                final HashMap<String, TableInfo.Column> _columnsCalendarTable = new HashMap<>(13);
                _columnsCalendarTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("festival", new TableInfo.Column("festival", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCalendarTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("moon", new TableInfo.Column("moon", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("sun", new TableInfo.Column("sun", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("tithi", new TableInfo.Column("tithi", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("varat", new TableInfo.Column("varat", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesCalendarTable = new HashSet<>(0);
                final TableInfo _infoCalendarTable = new TableInfo("calendar_table", _columnsCalendarTable, _foreignKeysCalendarTable, _indicesCalendarTable);
                final TableInfo _existingCalendarTable = TableInfo.read(db, "calendar_table");
                if (! _infoCalendarTable.equals(_existingCalendarTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar_table(com.elnevo.hindicalender.kotlin.datamodel.DataMonth).\n"
                            + " Expected:\n" + _infoCalendarTable + "\n"
                            + " Found:\n" + _existingCalendarTable);
                }
                // date is expected as INTEGER NOT NULL. Changing its storage type in
                // createAllTables without changing this entry would make validation fail on the
                // next open.
                final HashMap<String, TableInfo.Column> _columnsListenTable = new HashMap<>(2);
                _columnsListenTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsListenTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysListenTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesListenTable = new HashSet<>(0);
                final TableInfo _infoListenTable = new TableInfo("listen_table", _columnsListenTable, _foreignKeysListenTable, _indicesListenTable);
                final TableInfo _existingListenTable = TableInfo.read(db, "listen_table");
                if (! _infoListenTable.equals(_existingListenTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "listen_table(com.elnevo.hindicalender.kotlin.datamodel.ListenValidation).\n"
                            + " Expected:\n" + _infoListenTable + "\n"
                            + " Found:\n" + _existingListenTable);
                }
                // Besides id, only chapter is marked true. A nullable column made NOT NULL in
                // createAllTables needs its flag flipped here as well.
                final HashMap<String, TableInfo.Column> _columnsAlmerexTable = new HashMap<>(16);
                _columnsAlmerexTable.put("chapter", new TableInfo.Column("chapter", "TEXT", true, 0, null, 1));
                _columnsAlmerexTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAlmerexTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("shlok", new TableInfo.Column("shlok", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("sounds", new TableInfo.Column("sounds", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("writer", new TableInfo.Column("writer", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlmerexTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesAlmerexTable = new HashSet<>(0);
                final TableInfo _infoAlmerexTable = new TableInfo("almerex_table", _columnsAlmerexTable, _foreignKeysAlmerexTable, _indicesAlmerexTable);
                final TableInfo _existingAlmerexTable = TableInfo.read(db, "almerex_table");
                if (! _infoAlmerexTable.equals(_existingAlmerexTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "almerex_table(com.elnevo.hindicalender.kotlin.datamodel.Almerex).\n"
                            + " Expected:\n" + _infoAlmerexTable + "\n"
                            + " Found:\n" + _existingAlmerexTable);
                }
                final HashMap<String, TableInfo.Column> _columnsChapterTable = new HashMap<>(3);
                // The 1 on chapter rather than on any id column matches PRIMARY KEY(`chapter`) in
                // createAllTables.
                _columnsChapterTable.put("chapter", new TableInfo.Column("chapter", "TEXT", true, 1, null, 1));
                _columnsChapterTable.put("timeSum", new TableInfo.Column("timeSum", "TEXT", true, 0, null, 1));
                _columnsChapterTable.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesChapterTable = new HashSet<>(0);
                final TableInfo _infoChapterTable = new TableInfo("chapter_table", _columnsChapterTable, _foreignKeysChapterTable, _indicesChapterTable);
                final TableInfo _existingChapterTable = TableInfo.read(db, "chapter_table");
                if (! _infoChapterTable.equals(_existingChapterTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "chapter_table(com.elnevo.hindicalender.kotlin.datamodel.Chapter).\n"
                            + " Expected:\n" + _infoChapterTable + "\n"
                            + " Found:\n" + _existingChapterTable);
                }
                // geeta_id is a nullable INTEGER with no declared foreign key, so the foreign key
                // set below stays empty.
                final HashMap<String, TableInfo.Column> _columnsAlmerexDetailsTable = new HashMap<>(8);
                _columnsAlmerexDetailsTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("geeta_id", new TableInfo.Column("geeta_id", "INTEGER", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAlmerexDetailsTable.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("shlok", new TableInfo.Column("shlok", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlmerexDetailsTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesAlmerexDetailsTable = new HashSet<>(0);
                final TableInfo _infoAlmerexDetailsTable = new TableInfo("almerex_details_table", _columnsAlmerexDetailsTable, _foreignKeysAlmerexDetailsTable, _indicesAlmerexDetailsTable);
                final TableInfo _existingAlmerexDetailsTable = TableInfo.read(db, "almerex_details_table");
                if (! _infoAlmerexDetailsTable.equals(_existingAlmerexDetailsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "almerex_details_table(com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail).\n"
                            + " Expected:\n" + _infoAlmerexDetailsTable + "\n"
                            + " Found:\n" + _existingAlmerexDetailsTable);
                }
                final HashMap<String, TableInfo.Column> _columnsPlayerInfoTable = new HashMap<>(3);
                // The key flag is on chapter while id is 0, matching PRIMARY KEY(`chapter`) in createAllTables.
                _columnsPlayerInfoTable.put("chapter", new TableInfo.Column("chapter", "TEXT", true, 1, null, 1));
                _columnsPlayerInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsPlayerInfoTable.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerInfoTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesPlayerInfoTable = new HashSet<>(0);
                final TableInfo _infoPlayerInfoTable = new TableInfo("player_info_table", _columnsPlayerInfoTable, _foreignKeysPlayerInfoTable, _indicesPlayerInfoTable);
                final TableInfo _existingPlayerInfoTable = TableInfo.read(db, "player_info_table");
                if (! _infoPlayerInfoTable.equals(_existingPlayerInfoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "player_info_table(com.elnevo.hindicalender.kotlin.datamodel.PlayerInfo).\n"
                            + " Expected:\n" + _infoPlayerInfoTable + "\n"
                            + " Found:\n" + _existingPlayerInfoTable);
                }
                // contactNumber, a TEXT column, is the key, so each number can be stored once.
                final HashMap<String, TableInfo.Column> _columnsAppUsingContactTable = new HashMap<>(2);
                _columnsAppUsingContactTable.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 1, null, 1));
                _columnsAppUsingContactTable.put("isUsingApplication", new TableInfo.Column("isUsingApplication", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppUsingContactTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesAppUsingContactTable = new HashSet<>(0);
                final TableInfo _infoAppUsingContactTable = new TableInfo("app_using_contact_table", _columnsAppUsingContactTable, _foreignKeysAppUsingContactTable, _indicesAppUsingContactTable);
                final TableInfo _existingAppUsingContactTable = TableInfo.read(db, "app_using_contact_table");
                if (! _infoAppUsingContactTable.equals(_existingAppUsingContactTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_using_contact_table(com.elnevo.hindicalender.kotlin.datamodel.AppUsingContacts).\n"
                            + " Expected:\n" + _infoAppUsingContactTable + "\n"
                            + " Found:\n" + _existingAppUsingContactTable);
                }
                // Reached only when all nine comparisons matched. The true result carries a null
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "792adbc03700f0bec9683d362ad78fc0", "d81555e217bbabaa4c23e9d4e393282a");
        // The context is checked before any configuration is built, so a missing context fails
        // here with IllegalArgumentException.
        final Context context = databaseConfig.context;
        final String name = databaseConfig.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configuration carries the database name and routes open, create, drop and validation
        // events to _openCallback, and through it to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The helper comes from the factory carried in databaseConfig.sqliteOpenHelperFactory rather than being
        // constructed directly.
        final SupportSQLiteOpenHelper _helper = databaseConfig.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Maps MainDao to an empty list, declaring that it needs no type converters. A new HashMap is
     * built on every call.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MainDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Both maps are empty, so the tracker resolves no aliases or views and watches exactly the
     * nine named tables. This list must match the tables in createAllTables, or changes to an
     * omitted table go unreported.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "reminder_table","past_reminder_table","calendar_table","listen_table","almerex_table","chapter_table","almerex_details_table","player_info_table","app_using_contact_table");
    }

    /**
     * Empties every app table but keeps the tables themselves and room_master_table in place.
     */
    @Override
    public final void clearAllTables() {
        // The call is rejected on the main thread because all nine deletes run synchronously on
        // the calling thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All nine deletes share one transaction. If any execSQL throws, setTransactionSuccessful
        // is never reached and endTransaction in finally ends the transaction without committing,
        // so no table is left half cleared.
        try {
            super.beginTransaction();
            // DELETE with no WHERE clause removes every row of the table.
            _db.execSQL("DELETE FROM `reminder_table`");
            _db.execSQL("DELETE FROM `past_reminder_table`");
            _db.execSQL("DELETE FROM `calendar_table`");
            _db.execSQL("DELETE FROM `listen_table`");
            _db.execSQL("DELETE FROM `almerex_table`");
            _db.execSQL("DELETE FROM `chapter_table`");
            _db.execSQL("DELETE FROM `almerex_details_table`");
            _db.execSQL("DELETE FROM `player_info_table`");
            _db.execSQL("DELETE FROM `app_using_contact_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Double-checked lazy creation. The first check skips locking once mainDao is set, and the
     * second check, under the lock on this, stops two threads that both saw null from building two
     * instances. For example, threads A and B both read null; A takes the lock and builds; B then
     * takes the lock, sees a non-null value and returns A's instance.
     */
    @Override
    public final MainDao reminderDao() {
        if (mainDao != null) {
            return mainDao;
        } else {
            synchronized(this) {
                if(mainDao == null) {
                    mainDao = new MainDaoImpl(this);
                }
                return mainDao;
            }
        }
    }
}
