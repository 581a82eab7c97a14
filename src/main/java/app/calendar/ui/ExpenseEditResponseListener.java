/*
 * A Volley response listener that casts the response to String and logs a fixed message without
 * its content.
 */
package app.calendar.ui;

import android.util.Log;

public final class ExpenseEditResponseListener implements com.android.volley.Response.Listener {

    @Override
    public final void onResponse(Object response) {

        String resEdit = (String) response;
        Log.d("a", "editttts res: ");
    }
}
