package app.horoscope;

import android.view.View;

/**
 * The retry button's listener. With a connection, this loads the selected month's expenses again.
 * Without one, no request is made and only the month label is redrawn and saved again.
 */
public final class ExpenseRetryClickListener implements View.OnClickListener{
    public final ExpenseFragment fragment;

    public ExpenseRetryClickListener(ExpenseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.loadExpenses(fragment.formatMonth(fragment.selectedMonth));
        }else {
            fragment.updateMonthLabel(fragment.selectedMonth);
        }
    }
}
