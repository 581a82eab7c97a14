/*
 * Declares the Room database that exposes ReminderDao and keeps one shared instance for the
 * process. DatabaseProvider.getDatabase returns the cached instance without locking when one
 * exists. Otherwise it builds the database under a lock, with a second check, so concurrent first
 * callers receive the same object.
 */
package com.elnevo.hindicalender.ktDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.reminder.dao.ReminderDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReminderDatabase extends RoomDatabase {
    /**
     * Volatile so that a thread on the lock-free fast path sees a fully published instance.
     */
    public static volatile ReminderDatabase instance;
    public static final DatabaseProvider provider = new DatabaseProvider();

    public abstract ReminderDao reminderDao();

    public static final class DatabaseProvider {
        public final ReminderDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ReminderDatabase current = ReminderDatabase.instance;
            if (current != null) {
                return current;
            }
            ReminderDatabase database;
            synchronized (this) {
                if (ReminderDatabase.instance != null) {
                    return ReminderDatabase.instance;
                }
                // Uses the application context, so the singleton does not keep the caller's
                // activity alive.
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), ReminderDatabase.class, "reminder_database");
                databaseBuilder.allowMainThreadQueries();
                // On a version change that has no migration path, downgrades included, Room drops
                // and recreates the tables, losing stored rows, instead of failing to open.
                databaseBuilder.fallbackToDestructiveMigration();
                databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
                database = (ReminderDatabase) databaseBuilder.build();
                ReminderDatabase.instance = database;
            }
            return database;
        }
    }
}
