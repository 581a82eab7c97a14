package app.reminder.dao;

import app.notify.f0_2;
import app.notify.z_2;

public final class DeleteReminderByIdStatement extends f0_2 {
    public DeleteReminderByIdStatement(z_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Position 1 is the id, and the caller binds it before running the statement.
        return "DELETE FROM reminder_table WHERE id = ?";
    }
}
