package app.calendar.handlers;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseErrorListener implements com.android.volley.Response.ErrorListener {
    public final AddExpenseActivity activity;

    public AddExpenseErrorListener(AddExpenseActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure hides the progress bar and tells the user the expense was not added.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), "Failed to add expense", Toast.LENGTH_LONG).show();
    }
}
