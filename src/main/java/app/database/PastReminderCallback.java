/*
 * Dual-purpose callback whose single target is cast according to the callback that fires. On task
 * completion it cancels a ScheduledFuture. On a Volley error it hides ChooseReminderFragment's
 * progress bar, sets the fragment's pendingCode and logs a failure message. The target must
 * therefore match the role the instance is registered for.
 */
package app.database;

import android.util.Log;

import app.reminder.ui.ChooseReminderFragment;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledFuture;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class PastReminderCallback implements com.google.android.gms.tasks.OnCompleteListener, com.android.volley.Response.ErrorListener {
    public final Object target;

    public PastReminderCallback(Object obj) {
        this.target = obj;
    }

    /**
     * cancel(false) stops the scheduled work if it has not started, but a run already in progress
     * is not interrupted.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        ChooseReminderFragment chooseReminderFragment = (ChooseReminderFragment) this.target;
        int fragmentId = ChooseReminderFragment.DEFAULT_TYPE_INDEX;
        Intrinsics.checkNotNullParameter(chooseReminderFragment, "this$0");
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Error is ", error));
        chooseReminderFragment.getBinding().progressBar.setVisibility(8);
        NetworkResponse networkResponse = error.networkResponse;
        String str = "Unknown error";
        // pendingCode is set before any branching, so every error path leaves it at 65.
        chooseReminderFragment.pendingCode = 65;
        if (networkResponse == null) {
            // Exact class comparison means subclasses of these errors fall through to "Unknown
            // error".
            if (Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
                str = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), NoConnectionError.class)) {
                str = "Failed to connect server";
            }
        } else {
            // When the server did respond, its body and status are not read; only a fixed line is
            // logged and the message stays "Unknown error".
            Log.d("MySpecialLogs", "Error in Network Response of Past Reminder Api");
        }
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Error Message is ", str));
        error.printStackTrace();
    }
}
