package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseErrorListener implements u2.q_2.a_2 {
    public final AddExpenseActivity activity;

    public AddExpenseErrorListener(AddExpenseActivity activity) {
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
