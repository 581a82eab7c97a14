package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

public final class EditExpenseErrorListener implements u2.q_2.a_2 {
    public final EditExpenseActivity activity;

    public EditExpenseErrorListener(EditExpenseActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure only hides the progress bar; no error is shown to the user.
     */
    @Override
    public void e(u2.u_2 error) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
