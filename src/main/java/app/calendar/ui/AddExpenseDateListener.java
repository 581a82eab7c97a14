/*
 * Turns a picked date into a zero-padded year-month-day string on AddExpenseActivity. The padded
 * day goes to activity.day and the full string to activity.selectedDate, which
 * AddExpenseDatePickerDialog reads on the positive button.
 */
package app.calendar.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseDateListener implements DatePickerDialog.OnDateSetListener {

    public final AddExpenseActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month counts from zero, so month 0 becomes 1.
        int month1 = month + 1;

        StringBuilder strDay = new StringBuilder();
        if (day < 10) {
            strDay.append("0").append(day);
        } else {
            strDay.append(day).append("");
        }
        activity.day = strDay.toString();

        // Month 2 from the picker becomes 3 and is padded to "03", just as day 7 was padded to
        // "07" above.
        if (month1 < 10) {
            String strMonth = String.valueOf("0" + month1);
            activity.selectedDate = year + "-" + strMonth + "-" + activity.day;
        } else {
            activity.selectedDate = year + "-" + month1 + "-" + activity.day;
        }
    }

    public AddExpenseDateListener(AddExpenseActivity activity) {
        this.activity = activity;
    }
}
