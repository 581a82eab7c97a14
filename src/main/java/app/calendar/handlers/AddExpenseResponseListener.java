/*
 * Success callback for the add-expense request. It hides the activity's progress bar, whatever the
 * response body holds.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseResponseListener implements com.android.volley.Response.Listener {
    public final AddExpenseActivity activity;

    public AddExpenseResponseListener(AddExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // StringRequest delivers its body as a String, so this cast cannot fail for requests built
        // on it.
        String response1 = (String) response;

        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
