/*
 * Handles a failed Volley request for the reminder fragment. It hides the fragment's loading view,
 * sets the pending code and picks a log message from the error type or HTTP status. Only a
 * timeout, a connection failure or a 500 status opens the custom dialog. Every failure is logged
 * and its stack trace printed.
 */
package app.reminder.ui;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseListener implements Response.ErrorListener {

    public final ChooseReminderFragment owner;

    public ErrorResponseListener(ChooseReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ChooseReminderFragment this$0 = this.owner;
        int i = ChooseReminderFragment.classInit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringBuilder append = new StringBuilder().append("");
        // This is a top-level class, so getEnclosingMethod returns null and the log prefix reads
        // "null".
        Method enclosingMethod = ErrorResponseListener.class.getEnclosingMethod();
        Log.d("MySpecialLogs", append.append(enclosingMethod == null ? null : enclosingMethod.getName()).append("  --> Response.ErrorListener -> ").append(error).toString());
        // The value 8 is View.GONE, so the loading view is removed from layout whatever the error.
        this$0.getBinding().loadingView.setVisibility(8);
        NetworkResponse response = error.networkResponse;
        String errorMsg = "Unknown error";
        // Set before any branch, so every error type leaves this value on the fragment.
        this$0.pendingCode = 66;
        // Without a network response, only a timeout or an com.android.volley.NoConnectionError error shows the dialog and
        // changes the message; other errors keep "Unknown error".
        if (response == null) {
            if (Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
                this$0.showCustomDialog();
                errorMsg = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class)) {
                this$0.showCustomDialog();
                errorMsg = "Failed to connect server";
            }
        } else {
            int statusCode = response.statusCode;
            // Any other status, such as 404, opens no dialog and only logs.
            if (statusCode == 500) {
                this$0.showCustomDialog();
            }
            Log.d("MySpecialLogs", "GeetaFragment --> callAlmerexGeetaApi() --> callError in Network Response");
        }
        Log.d("MySpecialLogs", Intrinsics.stringPlus("GeetaFragment --> callAlmerexGeetaApi() --> Error Message is ", errorMsg));
        error.printStackTrace();
    }
}
