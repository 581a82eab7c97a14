package recurring;

import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Moves a dismissed daily reminder to its next day: stores the new date and schedules its alarm.
 * The weekly and monthly runnables differ only in the step.
 */
public class DailyReminderRunnable implements Runnable {
    public final int reminderId;
    public final String description;
    public final String type;
    public final String time;
    public final ReminderDatabase db;
    public final RingingActivity activity;
    private final int field;
    private final int amount;

    public DailyReminderRunnable(int reminderId, String description, String type, String time, ReminderDatabase db, RingingActivity activity) {
        this(reminderId, description, type, time, db, activity, Calendar.DAY_OF_MONTH, 1);
    }

    DailyReminderRunnable(int reminderId, String description, String type, String time, ReminderDatabase db, RingingActivity activity, int field, int amount) {
        this.reminderId = reminderId;
        this.description = description;
        this.type = type;
        this.time = time;
        this.db = db;
        this.activity = activity;
        this.field = field;
        this.amount = amount;
    }

    @Override
    public final void run() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        // time is "HH:mm…" as the alarm extras carry it.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        db.reminderDao().updateDate(date, reminderId);
        activity.scheduleAlarm(activity.getApplicationContext(), calendar, Arrays.asList(String.valueOf(reminderId), description, type, date));
    }
}
