package com.elnevo.hindicalender.kotlin.ktDatabase;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.MainDao;
import dao.MainDaoImpl;
import app.geeta.f0_2;
import app.geeta.m_2;
import app.geeta.s_2;

public final class MyDatabase_Impl extends MyDatabase {

    public volatile MainDao mainDao;

    @Override
    public final r1.b_2 e(m_2 databaseConfig) {
        final f0_2 _openCallback = new f0_2(databaseConfig, new f0_2.a_2(9) {
            @Override
            public void b(r1.a_2 db) {
                final s1.a_2 _db = (s1.a_2)db;
                // These nine drops mirror the nine creates in a. room_master_table is neither
                // dropped here nor included in the list built in d.
                _db.l("DROP TABLE IF EXISTS `reminder_table`");
                _db.l("DROP TABLE IF EXISTS `past_reminder_table`");
                _db.l("DROP TABLE IF EXISTS `calendar_table`");
                _db.l("DROP TABLE IF EXISTS `listen_table`");
                _db.l("DROP TABLE IF EXISTS `almerex_table`");
                _db.l("DROP TABLE IF EXISTS `chapter_table`");
                _db.l("DROP TABLE IF EXISTS `almerex_details_table`");
                _db.l("DROP TABLE IF EXISTS `player_info_table`");
                _db.l("DROP TABLE IF EXISTS `app_using_contact_table`");
                // f may be null, in which case the loop is skipped entirely.
                if (MyDatabase_Impl.this.f != null) {
                    final int _size = MyDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Each entry is only checked for null; a null entry throws
                        // NullPointerException and stops the loop before later entries are
                        // checked.
                        Objects.requireNonNull(MyDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public void c() {
                if (MyDatabase_Impl.this.f != null) {
                    final int _size = MyDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public void d(r1.a_2 db) {
                // a is assigned before l and the listeners run, so it already holds db when any of
                // them is reached.
                MyDatabase_Impl.this.a = db;
                MyDatabase_Impl.this.l(db);
                if (MyDatabase_Impl.this.f != null) {
                    final int _size = MyDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Unlike the loops in b and c, each listener here is handed the database,
                        // in list order.
                        MyDatabase_Impl.this.f.get(_i).a(db);
                    }
                }
            }

            @Override
            public void a(r1.a_2 db) {
                final s1.a_2 _db = (s1.a_2)db;
                // reminder_table and past_reminder_table share one column layout, with deleted_at
                // and ip the only nullable columns. The duplicate checks in g must keep matching
                // both.
                _db.l("CREATE TABLE IF NOT EXISTS `reminder_table` (`created_at` TEXT NOT NULL, `date` TEXT NOT NULL, `deleted_at` TEXT, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `ip` TEXT, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.l("CREATE TABLE IF NOT EXISTS `past_reminder_table` (`created_at` TEXT NOT NULL, `date` TEXT NOT NULL, `deleted_at` TEXT, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `ip` TEXT, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Every calendar_table column except id accepts NULL, which matches the false
                // flags in its column map below.
                _db.l("CREATE TABLE IF NOT EXISTS `calendar_table` (`created_at` TEXT, `date` TEXT, `description` TEXT, `festival` TEXT, `holiday` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `moon` TEXT, `status` TEXT, `sun` TEXT, `tithi` TEXT, `updated_at` TEXT, `varat` TEXT, PRIMARY KEY(`id`))");
                _db.l("CREATE TABLE IF NOT EXISTS `listen_table` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.l("CREATE TABLE IF NOT EXISTS `almerex_table` (`chapter` TEXT NOT NULL, `created_at` TEXT, `description` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `meaning` TEXT, `name` TEXT, `shlok` TEXT, `sounds` TEXT, `status` TEXT, `updated_at` TEXT, `duration` TEXT, `number` TEXT, `subscription` TEXT, `thumb` TEXT, `writer` TEXT, PRIMARY KEY(`id`))");
                // chapter_table is keyed by the TEXT column chapter rather than by an integer id,
                // so one row exists per chapter string.
                _db.l("CREATE TABLE IF NOT EXISTS `chapter_table` (`chapter` TEXT NOT NULL, `timeSum` TEXT NOT NULL, `total` INTEGER, PRIMARY KEY(`chapter`))");
                _db.l("CREATE TABLE IF NOT EXISTS `almerex_details_table` (`created_at` TEXT, `geeta_id` INTEGER, `id` INTEGER NOT NULL, `meaning` TEXT, `name` TEXT, `shlok` TEXT, `status` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // player_info_table is also keyed by chapter. Its id is NOT NULL but is not the
                // key, so two rows may share an id but never a chapter.
                _db.l("CREATE TABLE IF NOT EXISTS `player_info_table` (`chapter` TEXT NOT NULL, `id` INTEGER NOT NULL, `duration` INTEGER, PRIMARY KEY(`chapter`))");
                // app_using_contact_table is keyed by contactNumber; the boolean-like
                // isUsingApplication is stored as INTEGER and may not be NULL.
                _db.l("CREATE TABLE IF NOT EXISTS `app_using_contact_table` (`contactNumber` TEXT NOT NULL, `isUsingApplication` INTEGER NOT NULL, PRIMARY KEY(`contactNumber`))");
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed as the first trailing argument
                // where the callback object is built. INSERT OR REPLACE on the fixed id 42 keeps
                // room_master_table at exactly one row however often this runs, so change both
                // copies together or neither.
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '792adbc03700f0bec9683d362ad78fc0')");
            }

            @Override
            public void e() {
            }

            @Override
            public void f(r1.a_2 db) {
                p1.c_2.a(db);
            }

            @Override
            public f0_2.b_2 g(r1.a_2 db) {
                // Each table check below builds the expected column map and compares it with what
                // p1.d_2.a reads from the open database. The boolean follows NOT NULL and the
                // fourth argument is 1 only for the column named in PRIMARY KEY, so every entry
                // must stay in step with the CREATE TABLE text in a.
                final HashMap<String, p1.d_2.a_2> _columnsReminderTable = new HashMap<>(10);
                _columnsReminderTable.put("created_at", new p1.d_2.a_2("created_at", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("date", new p1.d_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("deleted_at", new p1.d_2.a_2("deleted_at", "TEXT", false, 0, null, 1));
                _columnsReminderTable.put("description", new p1.d_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsReminderTable.put("ip", new p1.d_2.a_2("ip", "TEXT", false, 0, null, 1));
                _columnsReminderTable.put("time", new p1.d_2.a_2("time", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("type", new p1.d_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("updated_at", new p1.d_2.a_2("updated_at", "TEXT", true, 0, null, 1));
                _columnsReminderTable.put("user_id", new p1.d_2.a_2("user_id", "INTEGER", true, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysReminderTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesReminderTable = new HashSet<>(0);
                final p1.d_2 _infoReminderTable = new p1.d_2("reminder_table", _columnsReminderTable, _foreignKeysReminderTable, _indicesReminderTable);
                final p1.d_2 _existingReminderTable = p1.d_2.a(db, "reminder_table");
                // The first mismatching table returns at once, so tables after it are not checked
                // in that call. The message names the table and its data class and prints both the
                // expected and the found description.
                if (! _infoReminderTable.equals(_existingReminderTable)) {
                    return new f0_2.b_2(false, "reminder_table(com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder).\n"
                            + " Expected:\n" + _infoReminderTable + "\n"
                            + " Found:\n" + _existingReminderTable);
                }
                // The same layout as the reminder_table check above, with only the table name and
                // data class changed.
                final HashMap<String, p1.d_2.a_2> _columnsPastReminderTable = new HashMap<>(10);
                _columnsPastReminderTable.put("created_at", new p1.d_2.a_2("created_at", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("date", new p1.d_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("deleted_at", new p1.d_2.a_2("deleted_at", "TEXT", false, 0, null, 1));
                _columnsPastReminderTable.put("description", new p1.d_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPastReminderTable.put("ip", new p1.d_2.a_2("ip", "TEXT", false, 0, null, 1));
                _columnsPastReminderTable.put("time", new p1.d_2.a_2("time", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("type", new p1.d_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("updated_at", new p1.d_2.a_2("updated_at", "TEXT", true, 0, null, 1));
                _columnsPastReminderTable.put("user_id", new p1.d_2.a_2("user_id", "INTEGER", true, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysPastReminderTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesPastReminderTable = new HashSet<>(0);
                final p1.d_2 _infoPastReminderTable = new p1.d_2("past_reminder_table", _columnsPastReminderTable, _foreignKeysPastReminderTable, _indicesPastReminderTable);
                final p1.d_2 _existingPastReminderTable = p1.d_2.a(db, "past_reminder_table");
                if (! _infoPastReminderTable.equals(_existingPastReminderTable)) {
                    return new f0_2.b_2(false, "past_reminder_table(com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder).\n"
                            + " Expected:\n" + _infoPastReminderTable + "\n"
                            + " Found:\n" + _existingPastReminderTable);
                }
                // The initial capacity of each map equals its column count: 10 for the reminder
                // tables, 13 here, 16 for almerex_table, and 2 or 3 for the small tables.
                final HashMap<String, p1.d_2.a_2> _columnsCalendarTable = new HashMap<>(13);
                _columnsCalendarTable.put("created_at", new p1.d_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("date", new p1.d_2.a_2("date", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("description", new p1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("festival", new p1.d_2.a_2("festival", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("holiday", new p1.d_2.a_2("holiday", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCalendarTable.put("image", new p1.d_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("moon", new p1.d_2.a_2("moon", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("status", new p1.d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("sun", new p1.d_2.a_2("sun", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("tithi", new p1.d_2.a_2("tithi", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("updated_at", new p1.d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                _columnsCalendarTable.put("varat", new p1.d_2.a_2("varat", "TEXT", false, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysCalendarTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesCalendarTable = new HashSet<>(0);
                final p1.d_2 _infoCalendarTable = new p1.d_2("calendar_table", _columnsCalendarTable, _foreignKeysCalendarTable, _indicesCalendarTable);
                final p1.d_2 _existingCalendarTable = p1.d_2.a(db, "calendar_table");
                if (! _infoCalendarTable.equals(_existingCalendarTable)) {
                    return new f0_2.b_2(false, "calendar_table(com.elnevo.hindicalender.kotlin.datamodel.DataMonth).\n"
                            + " Expected:\n" + _infoCalendarTable + "\n"
                            + " Found:\n" + _existingCalendarTable);
                }
                final HashMap<String, p1.d_2.a_2> _columnsListenTable = new HashMap<>(2);
                _columnsListenTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsListenTable.put("date", new p1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysListenTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesListenTable = new HashSet<>(0);
                final p1.d_2 _infoListenTable = new p1.d_2("listen_table", _columnsListenTable, _foreignKeysListenTable, _indicesListenTable);
                final p1.d_2 _existingListenTable = p1.d_2.a(db, "listen_table");
                if (! _infoListenTable.equals(_existingListenTable)) {
                    return new f0_2.b_2(false, "listen_table(com.elnevo.hindicalender.kotlin.datamodel.ListenValidation).\n"
                            + " Expected:\n" + _infoListenTable + "\n"
                            + " Found:\n" + _existingListenTable);
                }
                final HashMap<String, p1.d_2.a_2> _columnsAlmerexTable = new HashMap<>(16);
                _columnsAlmerexTable.put("chapter", new p1.d_2.a_2("chapter", "TEXT", true, 0, null, 1));
                _columnsAlmerexTable.put("created_at", new p1.d_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("description", new p1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAlmerexTable.put("image", new p1.d_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("meaning", new p1.d_2.a_2("meaning", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("name", new p1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("shlok", new p1.d_2.a_2("shlok", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("sounds", new p1.d_2.a_2("sounds", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("status", new p1.d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("updated_at", new p1.d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("duration", new p1.d_2.a_2("duration", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("number", new p1.d_2.a_2("number", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("subscription", new p1.d_2.a_2("subscription", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("thumb", new p1.d_2.a_2("thumb", "TEXT", false, 0, null, 1));
                _columnsAlmerexTable.put("writer", new p1.d_2.a_2("writer", "TEXT", false, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysAlmerexTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesAlmerexTable = new HashSet<>(0);
                final p1.d_2 _infoAlmerexTable = new p1.d_2("almerex_table", _columnsAlmerexTable, _foreignKeysAlmerexTable, _indicesAlmerexTable);
                final p1.d_2 _existingAlmerexTable = p1.d_2.a(db, "almerex_table");
                if (! _infoAlmerexTable.equals(_existingAlmerexTable)) {
                    return new f0_2.b_2(false, "almerex_table(com.elnevo.hindicalender.kotlin.datamodel.Almerex).\n"
                            + " Expected:\n" + _infoAlmerexTable + "\n"
                            + " Found:\n" + _existingAlmerexTable);
                }
                final HashMap<String, p1.d_2.a_2> _columnsChapterTable = new HashMap<>(3);
                // The 1 on chapter rather than on any id column matches PRIMARY KEY(`chapter`) in
                // a.
                _columnsChapterTable.put("chapter", new p1.d_2.a_2("chapter", "TEXT", true, 1, null, 1));
                _columnsChapterTable.put("timeSum", new p1.d_2.a_2("timeSum", "TEXT", true, 0, null, 1));
                _columnsChapterTable.put("total", new p1.d_2.a_2("total", "INTEGER", false, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysChapterTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesChapterTable = new HashSet<>(0);
                final p1.d_2 _infoChapterTable = new p1.d_2("chapter_table", _columnsChapterTable, _foreignKeysChapterTable, _indicesChapterTable);
                final p1.d_2 _existingChapterTable = p1.d_2.a(db, "chapter_table");
                if (! _infoChapterTable.equals(_existingChapterTable)) {
                    return new f0_2.b_2(false, "chapter_table(com.elnevo.hindicalender.kotlin.datamodel.Chapter).\n"
                            + " Expected:\n" + _infoChapterTable + "\n"
                            + " Found:\n" + _existingChapterTable);
                }
                final HashMap<String, p1.d_2.a_2> _columnsAlmerexDetailsTable = new HashMap<>(8);
                _columnsAlmerexDetailsTable.put("created_at", new p1.d_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("geeta_id", new p1.d_2.a_2("geeta_id", "INTEGER", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAlmerexDetailsTable.put("meaning", new p1.d_2.a_2("meaning", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("name", new p1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("shlok", new p1.d_2.a_2("shlok", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("status", new p1.d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsAlmerexDetailsTable.put("updated_at", new p1.d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysAlmerexDetailsTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesAlmerexDetailsTable = new HashSet<>(0);
                final p1.d_2 _infoAlmerexDetailsTable = new p1.d_2("almerex_details_table", _columnsAlmerexDetailsTable, _foreignKeysAlmerexDetailsTable, _indicesAlmerexDetailsTable);
                final p1.d_2 _existingAlmerexDetailsTable = p1.d_2.a(db, "almerex_details_table");
                if (! _infoAlmerexDetailsTable.equals(_existingAlmerexDetailsTable)) {
                    return new f0_2.b_2(false, "almerex_details_table(com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail).\n"
                            + " Expected:\n" + _infoAlmerexDetailsTable + "\n"
                            + " Found:\n" + _existingAlmerexDetailsTable);
                }
                final HashMap<String, p1.d_2.a_2> _columnsPlayerInfoTable = new HashMap<>(3);
                // The key flag is on chapter while id is 0, matching PRIMARY KEY(`chapter`) in a.
                _columnsPlayerInfoTable.put("chapter", new p1.d_2.a_2("chapter", "TEXT", true, 1, null, 1));
                _columnsPlayerInfoTable.put("id", new p1.d_2.a_2("id", "INTEGER", true, 0, null, 1));
                _columnsPlayerInfoTable.put("duration", new p1.d_2.a_2("duration", "INTEGER", false, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysPlayerInfoTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesPlayerInfoTable = new HashSet<>(0);
                final p1.d_2 _infoPlayerInfoTable = new p1.d_2("player_info_table", _columnsPlayerInfoTable, _foreignKeysPlayerInfoTable, _indicesPlayerInfoTable);
                final p1.d_2 _existingPlayerInfoTable = p1.d_2.a(db, "player_info_table");
                if (! _infoPlayerInfoTable.equals(_existingPlayerInfoTable)) {
                    return new f0_2.b_2(false, "player_info_table(com.elnevo.hindicalender.kotlin.datamodel.PlayerInfo).\n"
                            + " Expected:\n" + _infoPlayerInfoTable + "\n"
                            + " Found:\n" + _existingPlayerInfoTable);
                }
                final HashMap<String, p1.d_2.a_2> _columnsAppUsingContactTable = new HashMap<>(2);
                _columnsAppUsingContactTable.put("contactNumber", new p1.d_2.a_2("contactNumber", "TEXT", true, 1, null, 1));
                _columnsAppUsingContactTable.put("isUsingApplication", new p1.d_2.a_2("isUsingApplication", "INTEGER", true, 0, null, 1));
                final HashSet<p1.d_2.b_2> _foreignKeysAppUsingContactTable = new HashSet<>(0);
                final HashSet<p1.d_2.d_3> _indicesAppUsingContactTable = new HashSet<>(0);
                final p1.d_2 _infoAppUsingContactTable = new p1.d_2("app_using_contact_table", _columnsAppUsingContactTable, _foreignKeysAppUsingContactTable, _indicesAppUsingContactTable);
                final p1.d_2 _existingAppUsingContactTable = p1.d_2.a(db, "app_using_contact_table");
                if (! _infoAppUsingContactTable.equals(_existingAppUsingContactTable)) {
                    return new f0_2.b_2(false, "app_using_contact_table(com.elnevo.hindicalender.kotlin.datamodel.AppUsingContacts).\n"
                            + " Expected:\n" + _infoAppUsingContactTable + "\n"
                            + " Found:\n" + _existingAppUsingContactTable);
                }
                // Reached only when all nine tables matched their expected descriptions.
                return new f0_2.b_2(true, null);
            }
        }, "792adbc03700f0bec9683d362ad78fc0", "d81555e217bbabaa4c23e9d4e393282a");
        // The context is checked here, after the callback object is built but before the helper
        // configuration, so a missing context fails with a clear message. The name is passed on
        // without a check.
        final Context context = databaseConfig.b;
        final String name = databaseConfig.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final r1.b_2.b_3 _sqliteConfig = new r1.b_2.b_3(context, name, _openCallback, false);
        // The helper comes from the factory carried in databaseConfig.a rather than being
        // constructed directly.
        final r1.b_2 _helper = databaseConfig.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MainDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final s_2 d() {
        // The nine names must be the same set that a creates and b drops. Both maps passed here
        // start empty.
        return new s_2(this, new HashMap<>(0), new HashMap<>(0), "reminder_table","past_reminder_table","calendar_table","listen_table","almerex_table","chapter_table","almerex_details_table","player_info_table","app_using_contact_table");
    }

    @Override
    public final List f() {
        // An empty list is always returned.
        return Arrays.asList(new o1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends o1.a_2>> g() {
        // A new empty set is returned on every call.
        return new HashSet<>();
    }

    /**
     * Double-checked creation of the single MainDaoImpl for this database object. mainDao is
     * volatile so the unlocked read at the top never sees a reference to a half-built object. The
     * second null test inside the lock stops two threads that both saw null from each creating
     * their own instance.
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
