package app.calendar.ui;

import android.util.Log;

public final class ResponseErrorLogger implements n2.q.a_2 {
    /**
     * Only logs the error. No UI state changes.
     */
    public void b(n2.u_2 volleyError) {
        Log.d("a", "responseeeee error: " + volleyError.toString());
    }
}
