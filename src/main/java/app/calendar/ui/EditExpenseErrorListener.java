package app.calendar.ui;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

public final class EditExpenseErrorListener implements n2.q.a_2 {
    public final EditExpenseActivity activity;

    @Override
    public final void b(n2.u_2 error) {
        // Hides the progress overlay so the form can be used again. The error is only logged.
        this.activity.binding.progressLayout.setVisibility(View.GONE);
        Log.d("a", "editttts error: " + error.toString());

    }

    public EditExpenseErrorListener(EditExpenseActivity activity) {
        this.activity = activity;
    }
}
