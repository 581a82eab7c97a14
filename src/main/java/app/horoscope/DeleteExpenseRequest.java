/*
 * Sends a Volley POST (method 1) to the delete-expense endpoint, with the expense id as the form
 * field "id". The bearer token is read from account.tokenStore each time Volley asks for headers,
 * not when the request is built. The response and any error go to the listeners passed in.
 */
package app.horoscope;

import java.util.HashMap;
import java.util.Map;

public final class DeleteExpenseRequest extends com.android.volley.toolbox.StringRequest
{
	public final ExpenseFragment account;
	public final String expenseId;
	
	@Override
	public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError
	{
		HashMap<String, String> map = new HashMap<>();
		final StringBuilder builder = new StringBuilder("Bearer ");
		map.put("Authorization", builder.append(account.tokenStore.getToken()).toString());
		map.put("Accept", "application/json");
		return map;
	}
	
	public DeleteExpenseRequest(final ExpenseFragment account,
								final com.android.volley.Response.Listener responseListener, final com.android.volley.Response.ErrorListener errorListener,
								final String expenseId)
	{
		super(1, "https://app-backend.example/api/delete-expense", responseListener,
				errorListener);
		this.account = account;
		this.expenseId = expenseId;
	}
	
	@Override
	public final Map<String, String> getParams()
			throws com.android.volley.AuthFailureError
	{
		HashMap<String, String> map = new HashMap<>();
		map.put("id", expenseId);
		return map;
	}
}
