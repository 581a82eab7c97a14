package app.database;

import android.util.Log;

import app.reminder.ui.ChooseReminderFragment;

import e8.i_2;

import ic.f;

import java.util.concurrent.ScheduledFuture;

import n2.l_2;
import n2.m_2;
import n2.t_2;
import n2.u_2;

public final class PastReminderCallback implements e8.d_2, n2.q.a_2 {
    public final Object target;

    public PastReminderCallback(Object obj) {
        this.target = obj;
    }

    @Override // e8.d_2
    public final void c(i_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override // n2.q.a_2
    public final void b(u_2 error) {
        ChooseReminderFragment chooseReminderFragment = (ChooseReminderFragment) this.target;
        int fragmentId = ChooseReminderFragment.DEFAULT_FRAGMENT_ID;
        f.e(chooseReminderFragment, "this$0");
        Log.d("MySpecialLogs", f.h("Error is ", error));
        chooseReminderFragment.getBinding().progressBar.setVisibility(8);
        l_2 networkResponse = error.w;
        String str = "Unknown error";
        // pendingCode is set to 65 on every error, before the error is classified.
        chooseReminderFragment.pendingCode = 65;
        // Only the two error classes without a response get a specific message. Any other class
        // keeps "Unknown error".
        if (networkResponse == null) {
            if (f.b(error.getClass(), t_2.class)) {
                str = "Request timeout";
            } else if (f.b(error.getClass(), m_2.class)) {
                str = "Failed to connect server";
            }
        } else {
            Log.d("MySpecialLogs", "Error in Network Response of Past Reminder Api");
        }
        Log.d("MySpecialLogs", f.h("Error Message is ", str));
        error.printStackTrace();
    }
}
