package snoozing;

import android.widget.Toast;

import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

/**
 * Posted on the main thread after a snooze alarm is set.
 */
public final class SnoozeRunnable implements Runnable {
    public final RingingActivity activity;
    public final int kind;

    public SnoozeRunnable(RingingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "Reminder snoozed", Toast.LENGTH_SHORT).show();
    }
}
