/*
 * When online, moves the expense view one month forward: it shows progress, disables the next
 * arrow until the load reports back, advances selectedMonth, saves the new label and loads that
 * month. Offline it keeps the month and shows the no-internet dialog.
 */
package app.horoscope;

import android.view.View;

public final class NextMonthClickListener2 implements View.OnClickListener{
    public final ExpenseFragment fragment;

    public NextMonthClickListener2(ExpenseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.nextMonthButton.setEnabled(false);
            fragment.selectedMonth = fragment.selectedMonth.plusMonths(1);
            fragment.updateMonthLabel(fragment.selectedMonth);
            String month = fragment.formatMonth(fragment.selectedMonth);
            fragment.loadExpenses(month);
        }else {
            fragment.showNoInternetDialog();
        }
    }
}
