package recurring;

import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import java.util.Calendar;

/**
 * Moves a dismissed weekly reminder to its next occurrence.
 */
public final class WeeklyReminderRunnable extends DailyReminderRunnable {
    public WeeklyReminderRunnable(int reminderId, String description, String type, String time, ReminderDatabase db, RingingActivity activity) {
        super(reminderId, description, type, time, db, activity, Calendar.WEEK_OF_YEAR, 1);
    }
}
