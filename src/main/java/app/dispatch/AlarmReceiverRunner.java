package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * <p> A {@link Runnable} that only reads {@link AlarmManagerSchedulerBroadcastReceiver#a}. </p>
 */
public final class AlarmReceiverRunner implements Runnable {
    public static final AlarmReceiverRunner instance = new AlarmReceiverRunner();

    // --- Runnable

    @Override
    public final void run() {
        // Reading the static field makes the receiver class initialize, and the value itself is
        // thrown away.
        final int uniqueRequestCode = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
