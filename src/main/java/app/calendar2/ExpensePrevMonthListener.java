/*
 * Moves the expense screen back one month when connected: it updates the title, then loads the new
 * yyyy-MM month. Offline, the month stays unchanged and the no-internet dialog appears.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class ExpensePrevMonthListener
        implements View.OnClickListener {

    public final ExpenseFragment fragment;

    public ExpensePrevMonthListener(
            ExpenseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (fragment.isNetworkAvailable()) {

            fragment.progressBar.setVisibility(
                    View.VISIBLE
            );

            // Only this button is disabled; it stays so until the reply, parse-failure or error
            // handler in loadExpenses re-enables both buttons.
            fragment.prevMonthButton.setEnabled(false);

            // From the first month this rolls back into the previous year, giving a yyyy-12
            // request parameter.
            fragment.currentMonth =
                    fragment.currentMonth.minusMonths(1);

            fragment.updateMonthTitle(
                    fragment.currentMonth
            );

            String selectedDate =
                    fragment.formatMonthParam(
                            fragment.currentMonth
                    );

            fragment.loadExpenses(selectedDate);

            Log.d("a", "localllss datePREVIOUS: "
                    + fragment.currentMonth);

        } else {

            fragment.showNoInternetDialog();
        }
    }
}
