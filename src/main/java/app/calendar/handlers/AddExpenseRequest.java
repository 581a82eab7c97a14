package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.AddExpenseActivity;

import java.util.HashMap;
import java.util.Map;

public final class AddExpenseRequest extends v2.l_2 {

    public final AddExpenseActivity activity;
    public final String date;

    public AddExpenseRequest(AddExpenseActivity activity, u2.q_2.b_2 listener, u2.q_2.a_2 errorListener, String s) {
        super(1, "https://backend.example/api/add-expense", listener, errorListener);
        this.activity = activity;
        this.date = s;
    }

    /**
     * The header is always sent; a null token becomes the text "Bearer null".
     */
    @Override
    public Map<String, String> j() throws u2.a_2 {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + activity.prefsHelper.getToken());
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * Amount and description are read from the inputs whenever this runs, and empty fields go as
     * empty strings; the date was fixed at construction.
     */
    @Override
    public Map<String, String> k() throws u2.a_2 {
        HashMap<String, String> map = new HashMap<>();

        map.put("amount", activity.binding.amountInput.getText().toString());
        map.put("description", activity.binding.descriptionInput.getText().toString());
        map.put("date", date);

        return map;
    }

}
