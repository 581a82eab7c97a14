package app.calendar.handlers;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

public final class EditExpenseErrorListener implements com.android.volley.Response.ErrorListener {
    public final EditExpenseActivity activity;

    public EditExpenseErrorListener(EditExpenseActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure hides the progress bar and tells the user the expense was not saved.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), "Could not save the expense. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
