/*
 * Handles a failed Volley request on behalf of a ReminderFragment. It hides the fragment's
 * progress bar, chooses a log message from the error's type, and logs that message together with
 * the stack trace. Hiding the progress bar is the only visible change for the user.
 */
package app.notify;

import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error of the delete-reminder request; the owner is the ReminderFragment.
 */
public final class ReminderErrorHandler implements Response.ErrorListener {
    public final Object owner;

    public ReminderErrorHandler(Object obj) {
        this.owner = obj;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        ReminderFragment reminderFragment = (ReminderFragment) this.owner;
        int i = ReminderFragment.DEFAULT_FRAGMENT_ID;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Error is ", volleyError));
        // 8 is View.GONE, so the bar is hidden and also frees its layout space.
        reminderFragment.getBinding().progressBar.setVisibility(8);
        String message = "Unknown error";
        // Only errors without a network response are classified. The comparison uses exact
        // classes, so subclasses of TimeoutError or NoConnectionError still log "Unknown error".
        if (volleyError.networkResponse == null) {
            if (Intrinsics.areEqual(volleyError.getClass(), TimeoutError.class)) {
                message = "Request timeout";
            } else if (Intrinsics.areEqual(volleyError.getClass(), NoConnectionError.class)) {
                message = "Failed to connect server";
            }
        } else {
            // When the server did answer, the message stays "Unknown error" and only this extra
            // line marks the response case.
            Log.d("MySpecialLogs", "Error in Network Response of Delete Reminder Api");
        }
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Error Message is ", message));
        volleyError.printStackTrace();
    }
}
