/*
 * Builds the edit-expense request for EditExpenseActivity. k() returns an Authorization entry
 * holding the session token as a Bearer value plus an Accept entry for JSON, and l() returns the
 * form's amount and description with the expense id. Both read the activity each time they are
 * called, so they carry whatever the form holds at that moment.
 */
package app.calendar.ui;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

import java.util.HashMap;
import java.util.Map;

public final class EditExpenseRequest extends o2.l_2 {

    public final EditExpenseActivity activity;

    @Override
    public final Map<String, String> k() throws n2.a_2 {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + activity.sessionManager.getToken());
        headers.put("Accept", "application/json");
        return headers;

    }

    @Override
    public final Map<String, String> l() throws n2.a_2 {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", activity.binding.amountInput.getText().toString());
        params.put("description", activity.binding.descriptionInput.getText().toString());

        params.put("id", activity.expenseId);
        Log.d("a", "edittt data: " + activity.expenseId + " -> " + activity.binding.descriptionInput.getText().toString());
        return params;
    }

    public EditExpenseRequest(EditExpenseActivity activity, n2.q.b_2 responseListener, n2.q.a_2 errorListener) {
        super(1, "https://app-backend.example/api/m1/edit-expense", responseListener, errorListener);
        this.activity = activity;
    }
}
