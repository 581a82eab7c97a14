package app.reminder.ui;

import android.util.Log;

import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import n2.t_2;
import n2.u_2;

/**
 * Hides progressBar instead of pastProgressBar; the logging and message choice match
 * PastReminderErrorListener, down to the log text.
 */
public final class ReminderErrorListener implements n2.q.a_2 {
    public final ReminderFragment fragment;

    public ReminderErrorListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void b(u_2 error) {

        ReminderFragment reminderFragment = fragment;
        int marker = ReminderFragment.INIT_MARKER;
        ic.f.e(reminderFragment, "this$0");
        Log.d("MySpecialLogs", ic.f.h("Error is ", error));
        // 8 is View.GONE.
        reminderFragment.getBinding().progressBar.setVisibility(8);
        String message;
        // Timeout and connection failures are told apart only when error.w is null.
        if (error.w == null) {

            if (ic.f.b(error.getClass(), t_2.class)) {
                message = "Request timeout";
            } else if (ic.f.b(error.getClass(), n2.m_2.class)) {
                message = "Failed to connect server";
            } else {
                message = "Unknown error";
            }
        } else {
            Log.d("MySpecialLogs", "Error in Network Response of Past Reminder Api");
            message = "Unknown error";
        }

        Log.d("MySpecialLogs", ic.f.h("Error Message is ", message));
        error.printStackTrace();
    }
}
