/*
 * Room database that exposes a MainDao. The nested provider's getDatabase builds it lazily as one
 * instance for the whole process. Callers get the cached instance from the volatile field, and
 * only the first call that finds it unset builds it.
 */
package com.elnevo.hindicalender.kotlin.ktDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.MainDao;

public abstract class MyDatabase extends RoomDatabase {
    public abstract MainDao reminderDao();

    public static final DatabaseProvider provider = new DatabaseProvider();

    public static volatile MyDatabase instance;

    public static final class DatabaseProvider {
        public final MyDatabase getDatabase(Context context) {
            // Double-checked locking: this unsynchronized volatile read returns quickly once the
            // database exists. The second read inside the lock stops two threads from both
            // building an instance.
            MyDatabase database = instance;
            if (database != null) {
                return database;
            }
            synchronized (this) {
                database = instance;
                if (database == null) {
                    // The application context keeps the cached database from holding on to
                    // whichever Activity or Service called first.
                    final RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            MyDatabase.class, "my_database");
                    // Main-thread queries allowed, schema changes wipe the database instead of migrating
                    builder.allowMainThreadQueries();
                    builder.fallbackToDestructiveMigration();
                    builder.fallbackToDestructiveMigrationOnDowngrade();
                    database = builder.build();
                    instance = database;
                }
            }
            return database;
        }
    }
}
