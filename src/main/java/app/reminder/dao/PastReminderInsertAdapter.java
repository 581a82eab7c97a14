package app.reminder.dao;

import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import app.notify.k_2;
import app.notify.z_2;

import l1.h_2;

public final class PastReminderInsertAdapter extends k_2 {
    public PastReminderInsertAdapter(z_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // With INSERT OR REPLACE, a row that conflicts with an existing one on a unique key
        // replaces it instead of failing. This column order fixes the bind positions used in e().
        return "INSERT OR REPLACE INTO `past_reminder_table` (`created_at`,`date`,`deleted_at`,`description`,`id`,`ip`,`time`,`type`,`updated_at`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(h_2 statement,
                  Object o) {
        // Positions 1 to 10 follow the column list in c(). A null string is bound through w() and
        // any other value through p().
        DataPastReminder entity = (DataPastReminder) o;
        if (entity.getCreated_at() == null) {
            statement.w(1);
        } else {
            statement.p(1, entity.getCreated_at());
        }
        if (entity.getDate() == null) {
            statement.w(2);
        } else {
            statement.p(2, entity.getDate());
        }
        if (entity.getDeleted_at() == null) {
            statement.w(3);
        } else {
            statement.p(3, entity.getDeleted_at());
        }
        if (entity.getDescription() == null) {
            statement.w(4);
        } else {
            statement.p(4, entity.getDescription());
        }
        // id and user_id are bound as ints with no null branch.
        statement.O(5, entity.getId());
        if (entity.getIp() == null) {
            statement.w(6);
        } else {
            statement.p(6, entity.getIp());
        }
        if (entity.getTime() == null) {
            statement.w(7);
        } else {
            statement.p(7, entity.getTime());
        }
        if (entity.getType() == null) {
            statement.w(8);
        } else {
            statement.p(8, entity.getType());
        }
        if (entity.getUpdated_at() == null) {
            statement.w(9);
        } else {
            statement.p(9, entity.getUpdated_at());
        }
        statement.O(10, entity.getUser_id());
    }
}
