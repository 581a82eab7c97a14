package app.reminder.ui;

import android.util.Log;

import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import n2.t_2;
import n2.u_2;

/**
 * Hides pastProgressBar and logs; the chosen message is only logged, never shown to the user.
 */
public final class PastReminderErrorListener implements n2.q.a_2 {
    public final ReminderFragment fragment;

    public PastReminderErrorListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void b(u_2 error) {

        ReminderFragment reminderFragment = fragment;
        int marker = ReminderFragment.INIT_MARKER;
        ic.f.e(reminderFragment, "this$0");
        Log.d("MySpecialLogs", ic.f.h("Error is ", error));
        // 8 is View.GONE.
        reminderFragment.getBinding().pastProgressBar.setVisibility(8);
        String message;
        // Timeout and connection failures are told apart only when error.w is null; otherwise the
        // message is "Unknown error".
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
