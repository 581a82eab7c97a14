package alarms;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Posted on the main thread once an alarm is set; tells the user when it will ring.
 */
public final class ScheduleAlarmRunnable implements Runnable {
    public final Context context;
    public final Calendar calendar;
    public final int kind;

    public ScheduleAlarmRunnable(Context context, Calendar calendar, int kind) {
        this.context = context;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(calendar.getTime());
        Toast.makeText(context, "Reminder set for " + at, Toast.LENGTH_SHORT).show();
    }
}
