package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

/**
 * With a connection, this opens AddExpenseActivity. Without one, no request is made and only the
 * month label is redrawn and saved again.
 */
public final class AddExpenseClickListener2 implements View.OnClickListener{
    public final ExpenseFragment fragment;

    public AddExpenseClickListener2(ExpenseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            if (fragment.getActivity() != null) {
                Intent intent = new Intent(fragment.getActivity(), AddExpenseActivity.class);
                fragment.startActivity(intent);
            }
        }else {
            fragment.updateMonthLabel(fragment.selectedMonth);
        }
    }
}
