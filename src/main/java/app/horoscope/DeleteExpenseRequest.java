package app.horoscope;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one expense by id. The Authorization header is built from "Bearer " and
 * account.tokenStore, and the request body carries only the id.
 */
public final class DeleteExpenseRequest extends v2.StringRequest
{
	public final ExpenseFragment account;
	public final String expenseId;
	
	@Override
	public final Map<String, String> j() throws u2.AuthFailureError
	{
		HashMap<String, String> map = new HashMap<>();
		final StringBuilder builder = android.support.v4.media.b_2.c("Bearer ");
		androidx.recyclerview.widget.b_2.h(account.tokenStore, builder, map,
				"Authorization");
		map.put("Accept", "application/json");
		return map;
	}
	
	public DeleteExpenseRequest(final ExpenseFragment account,
								final u2.Response.Listener responseListener, final u2.Response.ErrorListener errorListener,
								final String expenseId)
	{
		// Method code 1 is the same one the feed request in FeedFragment uses. The endpoint is
		// fixed.
		super(1, "https://app-backend.example/api/delete-expense", responseListener,
				errorListener);
		this.account = account;
		this.expenseId = expenseId;
	}
	
	@Override
	public final Map<String, String> k()
			throws u2.AuthFailureError
	{
		HashMap<String, String> map = new HashMap<>();
		map.put("id", expenseId);
		return map;
	}
}
