/*
 * Volley error callback bound to a ReminderFragment that logs the error, hides progressBar,
 * reduces the failure to a short message, and logs that message and the stack trace; the message
 * is never shown to the user here.
 */
package app.reminder.ui;

import android.util.Log;

import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class ReminderErrorListener implements com.android.volley.Response.ErrorListener {
    public final ReminderFragment fragment;

    public ReminderErrorListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        ReminderFragment reminderFragment = fragment;
        int marker = ReminderFragment.INIT_MARKER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        Log.d("MySpecialLogs", kotlin.jvm.internal.Intrinsics.stringPlus("Error is ", error));
        // Visibility 8 is View.GONE, so the bar is removed from layout rather than just made
        // invisible.
        reminderFragment.getBinding().progressBar.setVisibility(8);
        String message;
        // The checks use exact class equality, so subclasses land in Unknown error. E.g. a
        // TimeoutError without a networkResponse gives Request timeout; any error that has a
        // response always gives Unknown error.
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
