/*
 * A date picker dialog that, on its positive button, submits a new expense for the chosen date and
 * closes AddExpenseActivity. The listener given to the constructor goes to the platform dialog.
 * The activity is kept so onClick can read its date fields and form binding, and can set both
 * refresh flags before it closes.
 */
package app.calendar.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.calendar2.ExpenseFragment;
import app.expense.ExpenseRefreshState;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseDatePickerDialog extends DatePickerDialog {

    public AddExpenseDatePickerDialog(AddExpenseActivity activity, Context context, OnDateSetListener lis, int year, int month, int day) {
        super(context, lis, year, month, day);
        this.activity = activity;
    }

    public final AddExpenseActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This runs first because the platform dialog hands the picked date to its listener here;
        // with an AddExpenseDateListener, that fills activity.selectedDate before the request
        // below reads it.
        super.onClick(dialog, which);
        if (which == -1) { // positive button

            Log.d("a", "posting check: " + activity.day + " -> " + activity.selectedDate);
            AddExpenseRequest request = new AddExpenseRequest(activity, new AddExpenseSuccessListener(activity),
                    new AddExpenseErrorListener(activity), activity.selectedDate);

            o2.n_2.a(activity).a(request);
            ExpenseFragment.needsRefresh = 1;
            ExpenseRefreshState.pending = 1;


            // hide keyboard
            InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
            View focusedView = activity.getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            activity.binding.progressLayout.setVisibility(View.VISIBLE);


            // The request's success and error listeners were each given the activity, so they
            // still refer to it after finish().
            activity.finish();
        }
    }
}
