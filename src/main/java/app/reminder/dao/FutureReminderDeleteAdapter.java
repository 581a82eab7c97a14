package app.reminder.dao;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;

import app.notify.j_2;
import app.notify.z_2;

public final class FutureReminderDeleteAdapter extends j_2<DataFutureReminder> {
    public FutureReminderDeleteAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Only the id selects the row, so a reminder whose id matches nothing deletes no row.
        return "DELETE FROM `reminder_table` WHERE `id` = ?";
    }
}
