package recurring;

import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import java.util.Calendar;

/**
 * Moves a dismissed monthly reminder to its next occurrence.
 */
public final class MonthlyReminderRunnable extends DailyReminderRunnable {
    public MonthlyReminderRunnable(int reminderId, String description, String type, String time, ReminderDatabase db, RingingActivity activity) {
        super(reminderId, description, type, time, db, activity, Calendar.MONTH, 1);
    }
}
