package app.reminder.dao;

import app.notify.f0_2;
import app.notify.z_2;

public final class UpdateDateStatement extends f0_2 {
    public UpdateDateStatement(z_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Placeholder 1 is the date and placeholder 2 is the id, and callers bind in that order.
        return "UPDATE reminder_table SET date = ? WHERE id = ?";
    }
}
