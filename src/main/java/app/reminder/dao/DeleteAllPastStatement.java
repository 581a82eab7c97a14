package app.reminder.dao;

import app.notify.f0_2;
import app.notify.z_2;

public final class DeleteAllPastStatement extends f0_2 {
    public DeleteAllPastStatement(z_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // There is no WHERE clause, so every row of past_reminder_table is removed.
        return "DELETE FROM past_reminder_table";
    }
}
