/*
 * Date picker whose confirm button submits a new expense for AddExpenseActivity. Confirming posts
 * an AddExpenseRequest with the chosen date through a shared Volley queue. It then flags
 * ExpenseFragment to reload, selects tab 1 and hides the soft keyboard. Finally it shows the
 * progress bar and finishes the activity. AddExpenseResponseListener and AddExpenseErrorListener
 * handle the reply.
 */
package app.calendar.handlers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import android.util.Log;
import constants.AppConstants;
import app.horoscope.ExpenseFragment;
import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseDateDialog extends DatePickerDialog {
    public final AddExpenseActivity activity;
    private static com.android.volley.RequestQueue requestQueue;

    /**
     * The queue is created lazily, once, on the application context and kept in a static field, so
     * it outlives the activity that is finished right after the request is queued.
     */
    private static synchronized com.android.volley.RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public AddExpenseDateDialog(AddExpenseActivity addExpenseActivity, Context context, OnDateSetListener dateListener, int i, int i1, int i2) {
        super(context, dateListener, i, i1, i2);
        this.activity = addExpenseActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The superclass handles the positive button by calling the OnDateSetListener first, so
        // activity.date is already set when the request below reads it.
        super.onClick(dialogInterface, i);
        // -1 is DialogInterface.BUTTON_POSITIVE, so cancelling or dismissing the dialog posts
        // nothing.
        if (i == -1) {
            Log.d("a", "posting check: " + activity.amount + " -> " + activity.date);
            AddExpenseActivity addExpenseActivity = activity;
            AddExpenseRequest addExpenseRequest = new AddExpenseRequest(addExpenseActivity, new AddExpenseResponseListener(addExpenseActivity), new AddExpenseErrorListener(activity), activity.date);
            getRequestQueue(activity).add(addExpenseRequest);
            // Setting reloadState to 1 lets ExpenseFragment refresh when it is shown again.
            ExpenseFragment.reloadState = 1;
            AppConstants.selectedTab = 1;
            AddExpenseActivity addExpenseActivity1 = activity;
            View currentFocus = addExpenseActivity1.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) addExpenseActivity1.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.finish();
        }
    }
}
