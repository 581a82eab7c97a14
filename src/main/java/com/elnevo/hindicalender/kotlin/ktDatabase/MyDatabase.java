package com.elnevo.hindicalender.kotlin.ktDatabase;

import android.content.Context;

import ce.MainDao;

import app.geeta.BaseDatabase;
import app.geeta.DatabaseBuilder;

public abstract class MyDatabase extends BaseDatabase {
    public abstract MainDao reminderDao();

    public static final DatabaseProvider provider = new DatabaseProvider();

    public static volatile MyDatabase instance;

    /**
     * Double-checked locking on the volatile instance, so only one database is built across
     * threads.
     */
    public static final class DatabaseProvider {
        public final MyDatabase getDatabase(Context context) {
            MyDatabase database = instance;
            if (database != null) {
                return database;
            }
            synchronized (this) {
                database = instance;
                if (database == null) {
                    // The application context keeps the singleton from holding an Activity.
                    final BaseDatabase.Builder builder = DatabaseBuilder.databaseBuilder(context.getApplicationContext(),
                            MyDatabase.class, "reminder_database");
                    // Main-thread queries allowed, schema changes wipe the database instead of migrating
                    builder.allowMainThreadQueries = true;
                    builder.requireMigration = false;
                    // A version downgrade also drops and recreates the database.
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    database = (MyDatabase) builder.build();
                    instance = database;
                }
            }
            return database;
        }
    }
}
