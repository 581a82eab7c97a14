/*
 * Shows the expenses for one month, held in selectedMonth and starting at the current month. The
 * month arrows move selectedMonth, redraw and save the month label, and post a request whose date
 * parameter is the month as yyyy-MM; the reply's data.calExpense items become NotesModel rows
 * shown newest first. The arrow that was clicked stays disabled until a reply or an error
 * re-enables both. The Volley queue is made once and kept, and a failed reply hides the list
 * behind a retry layout.
 */
package app.horoscope;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.NotesAdapter;
import app.ui.NoInternetDialog;
import session.SessionManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseFragment extends Fragment {

    public LinearLayout expenseLayout, retryLayout;
    public ProgressBar progressBar;
    public RecyclerView expenseRecycler;
    public RelativeLayout noDataLayout;
    public ImageView previousMonthButton, nextMonthButton;
    public com.android.volley.RequestQueue requestQueue;
    public Button retryButton;
    public SessionManager tokenStore;
    public TextView monthLabel;
    /**
     * Replaced by a new list at the start of each load; the response fills it and the adapter
     * shows this same object.
     */
    public ArrayList<NotesModel> expenses;
    public Context context;
    /**
     * This is static and separate from CounterSettings.reloadState. A value of 1 makes the next
     * load restart the host activity first, and a successful response resets it to 0.
     * The restart resets it as well.
     */
    public static int reloadState = 0;
    public NotesAdapter expenseAdapter;
    public NoInternetDialog dialogHelper;
    /**
     * The day is carried along but only year and month are printed; plusMonths clamps the day,
     * e.g. the 31st of January plus one month becomes the last day of February, which still labels
     * February.
     */
    public LocalDate selectedMonth = LocalDate.now();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expense, container, false);
        // The context comes from the parent container, so a null container throws here.
        context = container.getContext();

        // tokenStore stays null when getActivity() is null. updateMonthLabel below saves through tokenStore,
        // so it has to be set before that call.
        if (getActivity() != null) {
            tokenStore = new SessionManager(getActivity());
        }
        dialogHelper = new NoInternetDialog(context);
        expenseLayout = view.findViewById(R.id.linNote);
        progressBar = view.findViewById(R.id.progressBar);
        expenseRecycler = view.findViewById(R.id.notesRecycler);
        previousMonthButton = view.findViewById(R.id.ivPreviousMonth);
        nextMonthButton = view.findViewById(R.id.ivNextMonth);
        monthLabel = view.findViewById(R.id.tvCurrentMonth);
        noDataLayout = view.findViewById(R.id.relNoData);
        retryLayout = view.findViewById(R.id.linTryAgain);
        retryButton = view.findViewById(R.id.btnRetry);
        // Draws and saves the first month label before any load happens.
        updateMonthLabel(selectedMonth);

        // Each listener keeps this fragment and works on its public fields and methods.
        expenseLayout.setOnClickListener(new AddExpenseClickListener(this));
        retryButton.setOnClickListener(new ExpenseRetryClickListener(this));
        nextMonthButton.setOnClickListener(new NextMonthClickListener2(this));
        previousMonthButton.setOnClickListener(new PreviousMonthClickListener2(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline, or when isAdded() is false, the progress bar is hidden. When getActivity() is null, the
        // method returns and leaves the bar untouched.
        if (isNetworkAvailable()) {
            if (getActivity() == null) {
                return;
            }
            if (isAdded()) {
                progressBar.setVisibility(View.VISIBLE);
                String month = formatMonth(selectedMonth);
                loadExpenses(month);
                return;
            }
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void loadExpenses(String date) {
        if (reloadState == 1) {
            progressBar.setVisibility(View.VISIBLE);
            // restarts the host activity without transition animations
            if (getActivity() != null) {
                // Reset before finishing, because the static value would otherwise make the
                // restarted fragment restart the activity again; the request below is still sent
                // afterwards.
                reloadState = 0;
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(getActivity().getIntent());
                getActivity().overridePendingTransition(0, 0);
            }
        }
        // A fresh list for each load, so rows from the previous month are not carried over.
        expenses = new ArrayList<>();

        // Method code 1 sends a POST, and getParams below puts the month in the form body.
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(1, "https://api-host.example/api/get-expense",
                new com.android.volley.Response.Listener() {
                    @Override
                    public void onResponse(Object result) {
                        String response = (String) result;
                        try {
                            // Both arrows are re-enabled as soon as any reply arrives, before
                            // parsing, so a bad reply does not leave them disabled.
                            reloadState = 0;
                            expenseRecycler.setVisibility(View.VISIBLE);
                            retryLayout.setVisibility(View.GONE);
                            nextMonthButton.setEnabled(true);
                            previousMonthButton.setEnabled(true);
                            progressBar.setVisibility(View.INVISIBLE);
                            JSONObject json = new JSONObject(response);
                            // This expects data.calExpense. A missing key or field throws
                            // JSONException, and the list is then hidden behind the retry layout.
                            JSONArray jsonArray = json.getJSONObject("data").getJSONArray("calExpense");
                            // Every item needs description, id, amount, date and created_at; no
                            // title is read for expenses.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                NotesModel model = new NotesModel();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                model.setDescription(jsonObject.getString("description"));
                                model.setId(jsonObject.getString("id"));
                                model.setAmount(jsonObject.getString("amount"));
                                model.setDate(jsonObject.getString("date"));
                                model.setCreated_at(jsonObject.getString("created_at"));
                                expenses.add(model);
                            }

                            // An empty month shows the no-data layout but still installs an empty
                            // adapter, which replaces the previous month's rows.
                            if (jsonArray.length() == 0) {
                                progressBar.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                noDataLayout.setVisibility(View.INVISIBLE);
                            }

                            expenseAdapter = new NotesAdapter(context, expenses);
                            // The row listener gets a NotesHost that holds only this fragment.
                            expenseAdapter.listener = new NoteItemClickListener(new NotesHost(ExpenseFragment.this));
                            // In-place reverse, so the reply's last item is shown first, e.g. A,
                            // B, C become C, B, A.
                            Collections.reverse(expenses);
                            expenseRecycler.setLayoutManager(new LinearLayoutManager(context));
                            expenseRecycler.setAdapter(expenseAdapter);
                            expenseAdapter.notes = expenses;
                            expenseAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            // The progress bar was already hidden above before parsing, and the
                            // no-data layout keeps whatever state it had.
                            nextMonthButton.setEnabled(true);
                            previousMonthButton.setEnabled(true);
                            expenseRecycler.setVisibility(View.GONE);
                            retryLayout.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        // Any Volley error re-enables both arrows, so the user can change month
                        // again or retry.
                        nextMonthButton.setEnabled(true);
                        previousMonthButton.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
                        expenseRecycler.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.VISIBLE);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + tokenStore.getToken());
                params.put("Accept", "application/json");
                return params;
            }

            @Override
            public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                // date is the yyyy-MM string passed in; Volley reads getParams when it builds the
                // POST body.
                params.put("date",date);
                return params;
            }
        };
        // When no queue exists yet and getActivity() is null, the request is built but never sent.
        if (requestQueue == null) {
            if (getActivity() == null) {
                return;
            }
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);
    }

    /**
     * Returns false when getActivity() is null, so callers treat that state the same as being offline.
     */
    public boolean isNetworkAvailable() {
        if (getActivity() != null) {
            ConnectivityManager conMgr = (ConnectivityManager)
                    getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        }
        return false;
    }

    /**
     * Unlike CounterSettings, the retry here loads without checking isAdded(), and the offline
     * toast shows noInternetText.
     */
    public void showNoInternetDialog() {
        dialogHelper.show(getString(R.string.noInternetText), new NoInternetDialog.RetryCallback() {
            @Override
            public void onRetry() {
                if (isNetworkAvailable()) {
                    progressBar.setVisibility(View.VISIBLE);
                    String month = formatMonth(selectedMonth);
                    loadExpenses(month);
                } else {
                    Toast.makeText(context, getString(R.string.noInternetText), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the default locale, so the month name follows the phone's language; the label is also
     * saved through tokenStore, which must be non-null.
     */
    public String updateMonthLabel(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        String formattedMonth = formatter.format(date);
        monthLabel.setText(formattedMonth);
        tokenStore.saveMonth(formattedMonth);
        return formattedMonth;
    }

    /**
     * Gives the four-digit year, a dash and the zero-padded month, e.g. month 3 ends in "-03",
     * which is the form the server request sends.
     */
    public String formatMonth(LocalDate date) {
        return DateTimeFormatter.ofPattern("yyyy-MM").format(date);
    }

    /** The fragment a row listener works on. */
    public static final class NotesHost {
        public final ExpenseFragment fragment;

        public NotesHost(ExpenseFragment fragment) {
            this.fragment = fragment;
        }
    }
}
