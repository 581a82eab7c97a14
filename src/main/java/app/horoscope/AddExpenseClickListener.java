/*
 * Opens the add-expense screen from an ExpenseFragment when the network is available, and shows
 * the fragment's no-internet dialog otherwise.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

public final class AddExpenseClickListener implements View.OnClickListener {
    public final ExpenseFragment host;

    public AddExpenseClickListener(ExpenseFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.isNetworkAvailable()) {
            // getActivity is null once the fragment is detached, so the click then does nothing.
            if (host.getActivity() != null) {
                host.startActivity(new Intent(host.getActivity(), AddExpenseActivity.class));
            }
        } else {
            host.showNoInternetDialog();
        }
    }
}
