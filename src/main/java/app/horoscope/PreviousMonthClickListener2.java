/*
 * When online, moves the expense view one month back: it shows progress, disables the previous
 * arrow until the load reports back, steps selectedMonth back, saves the new label and loads that
 * month. Offline it keeps the month and shows the no-internet dialog.
 */
package app.horoscope;

import android.view.View;

public final class PreviousMonthClickListener2 implements View.OnClickListener {
    public final ExpenseFragment fragment;

    public PreviousMonthClickListener2(ExpenseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.previousMonthButton.setEnabled(false);
            fragment.selectedMonth = fragment.selectedMonth.minusMonths(1);
            fragment.updateMonthLabel(fragment.selectedMonth);
            String month = fragment.formatMonth(fragment.selectedMonth);
            fragment.loadExpenses(month);
        } else {
            fragment.showNoInternetDialog();
        }
    }
}
