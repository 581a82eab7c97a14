package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

public final class EditExpenseErrorListener implements com.android.volley.Response.ErrorListener {
    public final EditExpenseActivity activity;

    public EditExpenseErrorListener(EditExpenseActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure only hides the progress bar; no error is shown to the user.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
