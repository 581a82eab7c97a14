/*
 * Volley string request that deletes one expense. The constructor fixes method code 1, which
 * Volley defines as POST, and the delete endpoint. k() returns the bearer token from the
 * fragment's tokenStore plus a JSON Accept entry, and l() returns a map holding only the expense
 * id. Replies go to the listeners passed in.
 */
package app.calendar2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DeleteExpenseRequest
        extends StringRequest {

    public final ExpenseFragment fragment;
    public final String expenseId;

    public DeleteExpenseRequest(ExpenseFragment fragment, Response.Listener<String> run, Response.ErrorListener lr, String id) {
        super(1, "https://app-backend.example/api/m1/delete-expense", run, lr);
        this.fragment = fragment;
        this.expenseId = id;
    }

    @Override
    public final Map<String, String> k() throws AuthFailureError {
        Map<String, String> p = new HashMap<>();
        p.put("Authorization", "Bearer " + fragment.tokenStore.getToken());
        p.put("Accept", "application/json");
        return p;
    }

    @Override
    public final Map<String, String> l() throws AuthFailureError {
        Map<String, String> s = new HashMap<>();
        s.put("id", expenseId);
        return s;
    }
}
