/*
 * Moves the expense screen forward one month when connected: it updates the title, then loads the
 * new yyyy-MM month. Offline, the month stays unchanged and the no-internet dialog appears.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class ExpenseNextMonthListener
        implements View.OnClickListener {

    public final ExpenseFragment fragment;

    public ExpenseNextMonthListener(
            ExpenseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (fragment.isNetworkAvailable()) {

            fragment.progressBar.setVisibility(
                    View.VISIBLE
            );

            // Stays disabled until the reply, parse-failure or error handler in loadExpenses
            // re-enables it, which blocks repeated clicks.
            fragment.nextMonthButton.setEnabled(false);

            // From the twelfth month this rolls into the next year, giving a yyyy-01 request
            // parameter.
            fragment.currentMonth =
                    fragment.currentMonth.plusMonths(1);

            fragment.updateMonthTitle(
                    fragment.currentMonth
            );

            String selectedDate =
                    fragment.formatMonthParam(
                            fragment.currentMonth
                    );

            fragment.loadExpenses(selectedDate);

            Log.d("a", "localllss dateNEXT: "
                    + fragment.currentMonth);

        } else {

            fragment.showNoInternetDialog();
        }
    }
}
