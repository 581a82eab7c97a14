/*
 * Volley POST request that sends an expense to the backend as form fields, using a bearer token
 * from the activity's preferences. The amount and description are read from the activity's text
 * fields. The date comes from the constructor.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

import java.util.HashMap;
import java.util.Map;

public final class AddExpenseRequest extends com.android.volley.toolbox.StringRequest {

    public final AddExpenseActivity activity;
    public final String date;

    public AddExpenseRequest(AddExpenseActivity activity, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String s) {
        // Method 1 is Request.Method.POST, so the map from getParams is sent as a form-encoded
        // body.
        super(1, "https://backend.example/api/add-expense", listener, errorListener);
        this.activity = activity;
        this.date = s;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + activity.prefsHelper.getToken());
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley calls this when it builds the body on its network thread, so the field values are
        // read then, not when the request is constructed.
        HashMap<String, String> map = new HashMap<>();

        map.put("amount", activity.binding.etAmount.getText().toString());
        map.put("description", activity.binding.etDescription.getText().toString());
        map.put("date", date);

        return map;
    }

}
