package app.calendar.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

public final class EditExpenseErrorListener implements n2.q.a_2 {
    public final EditExpenseActivity activity;

    @Override
    public final void b(n2.u_2 error) {
        // Hides the progress overlay so the form can be used again. The error is logged and the user is told.
        this.activity.binding.progressLayout.setVisibility(View.GONE);
        Log.d("a", "editttts error: " + error.toString());
        Toast.makeText(this.activity, "Could not save the expense. Please try again.", Toast.LENGTH_SHORT).show();

    }

    public EditExpenseErrorListener(EditExpenseActivity activity) {
        this.activity = activity;
    }
}
