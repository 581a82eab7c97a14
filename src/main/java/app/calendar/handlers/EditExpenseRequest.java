package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request with method code 1. k() supplies the body parameters and j() the headers.
 */
public final class EditExpenseRequest extends v2.l_2 {
    public final EditExpenseActivity activity;

    public EditExpenseRequest(EditExpenseActivity activity, u2.q_2.b_2 r, u2.q_2.a_2 e) {
        super(1, "https://app-backend.example/api/edit-expense", r, e);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> k() throws u2.a_2 {
        // Field values are read when k() is called, not when the request is constructed.
        Map<String, String> map = new HashMap<>();
        // Building param map
        map.put("amount", activity.binding.amountInput.getText().toString());
        map.put("description", activity.binding.descriptionInput.getText().toString());
        map.put("id", activity.expenseId);
        return map;
    }

    @Override
    public final Map<String, String> j() throws u2.a_2 {
        // The token is read from prefs each time j() runs.
        Map<String, String> map = new HashMap<>();
        // Adding authorization header
        map.put("Authorization", "Bearer " + activity.prefs.getToken());
        map.put("Accept", "application/json");
        return map;
    }
}
