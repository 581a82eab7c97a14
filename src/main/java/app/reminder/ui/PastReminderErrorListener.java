/*
 * Volley error callback bound to a ReminderFragment: it logs the error, hides pastProgressBar,
 * sorts the failure into a short message, then logs that message and the stack trace. The message
 * goes only to the log; nothing here shows it on screen.
 */
package app.reminder.ui;

import android.util.Log;

import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class PastReminderErrorListener implements com.android.volley.Response.ErrorListener {
    public final ReminderFragment fragment;

    public PastReminderErrorListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        ReminderFragment reminderFragment = fragment;
        int marker = ReminderFragment.INIT_MARKER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        Log.d("MySpecialLogs", kotlin.jvm.internal.Intrinsics.stringPlus("Error is ", error));
        // 8 is View.GONE, so the bar also stops taking space in the layout.
        reminderFragment.getBinding().pastProgressBar.setVisibility(8);
        String message;
        // Classes are compared exactly, so a subclass of TimeoutError or NoConnectionError counts
        // as Unknown error. E.g. a NoConnectionError with no networkResponse gives Failed to
        // connect server, while any error carrying a response, whatever its status, gives Unknown
        // error.
        if (error.networkResponse == null) {

            if (kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
                message = "Request timeout";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class)) {
                message = "Failed to connect server";
            } else {
                message = "Unknown error";
            }
        } else {
            Log.d("MySpecialLogs", "Error in Network Response of Past Reminder Api");
            message = "Unknown error";
        }

        Log.d("MySpecialLogs", kotlin.jvm.internal.Intrinsics.stringPlus("Error Message is ", message));
        error.printStackTrace();
    }
}
