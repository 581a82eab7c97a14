/*
 * Turns the date picked in the dialog into a zero-padded year-month-day string on
 * AddExpenseActivity. For example, day 5 becomes "05" and month index 2 becomes "03".
 */
package app.calendar.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseDateListener implements DatePickerDialog.OnDateSetListener {

    public final AddExpenseActivity activity;

    public AddExpenseDateListener(AddExpenseActivity addExpenseActivity) {
        this.activity = addExpenseActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        // DatePicker months are zero-based, so index 0 is the first month.
        int month = i1 + 1;
        StringBuilder sb = new StringBuilder();
        if (i2 < 10) {
            sb.append("0");
            sb.append(i2);
        } else {
            sb.append(i2);
            sb.append("");
        }
        // The padded day is stored in activity.amount and then reused as the last part of
        // activity.date.
        activity.amount = sb.toString();
        if (month < 10) {
            String s = "0" + month;
            activity.date = i + "-" + s + "-" + activity.amount;
        } else {
            activity.date = i + "-" + month + "-" + activity.amount;
        }
    }
}
