/*
 * POST request (Volley method 1) that saves an edited expense. Volley calls getParams and
 * getHeaders when the request is sent, so the amount, notes and token are read from
 * EditExpenseActivity at that moment, not when the request is built.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.EditExpenseActivity;

import java.util.HashMap;
import java.util.Map;

public final class EditExpenseRequest extends com.android.volley.toolbox.StringRequest {
    public final EditExpenseActivity activity;

    public EditExpenseRequest(EditExpenseActivity activity, com.android.volley.Response.Listener r, com.android.volley.Response.ErrorListener e) {
        super(1, "https://app-backend.example/api/edit-expense", r, e);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        // Building param map
        map.put("amount", activity.binding.etEditAmount.getText().toString());
        map.put("description", activity.binding.etEditNotes.getText().toString());
        // The id comes from activity.expenseId. The notes field is sent under the key description.
        map.put("id", activity.expenseId);
        return map;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        // Adding authorization header
        map.put("Authorization", "Bearer " + activity.prefs.getToken());
        map.put("Accept", "application/json");
        return map;
    }
}
