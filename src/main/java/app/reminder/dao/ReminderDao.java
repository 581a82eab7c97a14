/*
 * Declares reminder storage for two tables: list inserts, a whole-table delete, observable ordered
 * reads, and single-row delete or date change by id.
 */
package app.reminder.dao;

import androidx.lifecycle.LiveData;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;
import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import java.util.List;

/**
 * Data Access Object for the future and past reminder tables.
 */
public interface ReminderDao {

    void insertFutureReminders(List<DataFutureReminder> reminders);

    void insertPastReminders(List<DataPastReminder> reminders);

    void deleteReminder(DataFutureReminder reminder);

    void deleteAllPastReminders();

    LiveData<List<DataFutureReminder>> getFutureReminders();

    LiveData<List<DataPastReminder>> getPastReminders();

    void deleteReminderById(int id);

    /**
     * The new date is bound to position 1 and the id to position 2 of the UPDATE on
     * reminder_table.
     */
    void updateDate(String newDate, int id);
}
