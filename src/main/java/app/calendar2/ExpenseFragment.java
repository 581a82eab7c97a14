/*
 * Shows one month of expenses in a list and lets the user step between months, add an expense or
 * retry. onCreateView binds the views, sets the title from currentMonth and installs the month
 * listeners; a0() and the month listeners call loadExpenses with a yyyy-MM string from
 * formatMonthParam. loadExpenses posts that month to the backend, rebuilds notesList from the JSON
 * reply and switches visibility between the list, the empty panel and the retry panel. The static
 * needsRefresh flag, tokenStore and the lazily built requestQueue are shared by these calls, so
 * onCreateView must run before any load.
 */
package app.calendar2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SnackbarHelper;
import app.session.SessionManager;
import app.ui.NotesAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AddExpenseActivity;
import com.elnevo.hindicalender.java.model.NotesModel;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseFragment extends Fragment {
    public ArrayList<NotesModel> notesList;
    public SessionManager tokenStore;
    public LinearLayout noteLayout, tryAgainLayout;
    public ProgressBar progressBar;
    public Button retryButton;
    public NotesAdapter notesAdapter;
    public RecyclerView notesRecycler;
    public RelativeLayout noDataLayout;
    public ImageView prevMonthButton, nextMonthButton;
    public TextView monthTitle;
    /**
     * Month being displayed; only its year and month matter, because formatMonthParam and
     * updateMonthTitle both drop the day.
     */
    public LocalDate currentMonth = LocalDate.now();
    /**
     * Static, so every instance shares it; when it is 1, the next loadExpenses call finishes and
     * restarts u() before sending, and only a successful reply sets it back to 0.
     */
    public static int needsRefresh = 0;
    public Context appContext;
    public SnackbarHelper dialogHelper;
    /**
     * Created by the first loadExpenses call that has a non-null u(), then reused for later
     * requests.
     */
    public RequestQueue requestQueue;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_expense, container, false);
        // container must be non-null here; its context is kept for the adapter, the toast and the
        // snackbar helper.
        appContext = container.getContext();
        dialogHelper = new SnackbarHelper(appContext);
        // tokenStore stays null when u() is null, yet updateMonthTitle and the request headers
        // both read it.
        if (u() != null) {
            tokenStore = new SessionManager(u());
            Log.d("a", "tokenersss ok");
        }

        Log.d("a", "localllss dateUP: " + currentMonth);
        noteLayout = rootView.findViewById(R.id.linNote);
        progressBar = rootView.findViewById(R.id.progressBar);
        notesRecycler = rootView.findViewById(R.id.notesRecycler);
        prevMonthButton = rootView.findViewById(R.id.ivPreviousMonth);
        nextMonthButton = rootView.findViewById(R.id.ivNextMonth);
        monthTitle = rootView.findViewById(R.id.tvCurrentMonth);
        noDataLayout = rootView.findViewById(R.id.relNoData);
        tryAgainLayout = rootView.findViewById(R.id.linTryAgain);
        retryButton = rootView.findViewById(R.id.btnRetry);

        // Click listeners for adding a new expense
        noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (u() != null) {
                        Intent intent = new Intent(u(), AddExpenseActivity.class);
                        startActivity(intent);
                    }
                } else {
                    showNoInternetDialog();
                }
            }
        });

        // With a connection the retry button opens AddExpenseActivity, like noteLayout; without
        // one it only rewrites the month title.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (u() != null) {
                        Intent intent = new Intent(u(), AddExpenseActivity.class);
                        startActivity(intent);
                    }
                } else {
                    updateMonthTitle(currentMonth);
                }
            }
        });
        // Only the title is set here; no expenses are fetched until a0() or a month button calls
        // loadExpenses.
        updateMonthTitle(currentMonth);

        // Set up listeners for month navigation
        nextMonthButton.setOnClickListener(new ExpenseNextMonthListener(this));
        prevMonthButton.setOnClickListener(new ExpensePrevMonthListener(this));
        return rootView;
    }

    @Override
    public final void a0() {
        a0 = true;
        // Loads currentMonth only when connected, u() is non-null and M() is true; the other
        // branches hide the spinner, except a null u(), which changes nothing.
        if (isNetworkAvailable()) {
            if (u() != null) {
                if (M()) {
                    progressBar.setVisibility(View.VISIBLE);
                    String date = formatMonthParam(currentMonth);
                    loadExpenses(date);
                    Log.d("a", "fraggers ADDED:");
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                    Log.d("a", "fraggers NOT ADDED:");
                }
            }
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    // Load expenses from the API
    public final void loadExpenses(String date) {
        // The restart below does not end this call: the request for date is still built and queued
        // afterwards.
        if (needsRefresh == 1) {
            progressBar.setVisibility(View.VISIBLE);
            Log.d("a", "refreshheer IF: ");
            if (u() != null) {
                // Passing 0, 0 to overridePendingTransition around finish and startActivity
                // suppresses the transition animations, so the restart with the same intent looks
                // like an in-place reload.
                u().overridePendingTransition(0, 0);
                u().finish();
                u().overridePendingTransition(0, 0);
                startActivity(u().getIntent());
                u().overridePendingTransition(0, 0);
            }
        } else {
            Log.d("a", "refreshheer ELSE: ");
        }
        Log.d("a", "checkkii OUT: ");
        // A fresh list on every call, so items from an earlier month are not mixed into the new
        // reply.
        notesList = new ArrayList<>();
        String apiUrl = "https://app-backend.example/api/m1/get-expense";
        StringRequest request = new StringRequest(Request.Method.POST, apiUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                try {
                    Log.d("a", "GetExpense res: " + response);
                    // Any reply clears the refresh flag and re-enables both month buttons, which
                    // the month listeners disable before calling loadExpenses.
                    needsRefresh = 0;
                    notesRecycler.setVisibility(View.VISIBLE);
                    tryAgainLayout.setVisibility(View.GONE);
                    nextMonthButton.setEnabled(true);
                    prevMonthButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                    // Expected shape: an object whose data object holds a calExpense array, where
                    // each item carries description, id, amount, date and created_at.
                    JSONObject exp = new JSONObject(response);  // Parse the response
                    JSONObject obj = exp.getJSONObject("data");
                    JSONArray json = obj.getJSONArray("calExpense");
                    // getString throws on a missing key, so one incomplete item ends the loop and
                    // skips the adapter update below, leaving the previous list on screen.
                    for (int i = 0; i < json.length(); i++) {
                        NotesModel notesModel = new NotesModel();
                        JSONObject jsonObject = json.getJSONObject(i);
                        notesModel.setDescription(jsonObject.getString("description"));
                        notesModel.setId(jsonObject.getString("id"));
                        notesModel.setAmount(jsonObject.getString("amount"));
                        notesModel.setDate(jsonObject.getString("date"));
                        notesModel.setCreated_at(jsonObject.getString("created_at"));
                        notesList.add(notesModel);
                    }
                    // An empty array shows the no-data panel; otherwise that panel is hidden with
                    // INVISIBLE, so it still takes up layout space.
                    if (json.length() == 0) {
                        progressBar.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        noDataLayout.setVisibility(View.INVISIBLE);
                    }
                    Log.d("a", "checkkii EXPENSE" + "arrayListData: " + notesList.toString());
                    Log.d("a", "checkkii EXPENSE" + "jsonLength: " + json.length());
                    Log.d("a", "checkkii EXPENSE" + "jsonString: " + json.toString());
                    notesAdapter = new NotesAdapter(appContext, notesList);
                    notesAdapter.listener = new ExpenseItemClickListener(this);
                    // Display the most recent notes first
                    Collections.reverse(notesList);
                    notesRecycler.setLayoutManager(new LinearLayoutManager(1));  // Set the layout for the RecyclerView
                    notesRecycler.setAdapter(notesAdapter);
                    // Assigning the field after the reverse makes the adapter hold the reversed
                    // list, whatever its constructor did with the list.
                    notesAdapter.notesList = notesList;
                    notesAdapter.c();
                } catch (JSONException e) {
                    nextMonthButton.setEnabled(true);
                    prevMonthButton.setEnabled(true);
                    Log.d("a", "GetExpense exp: " + e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                nextMonthButton.setEnabled(true);
                prevMonthButton.setEnabled(true);
                progressBar.setVisibility(View.GONE);
                notesRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);
                Log.d("a", "GetExpense exp: " + error.toString());
            }
        }) {
            @Override
            public final Map<String, String> k() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Both overrides read the enclosing fragment's state when they run: k() takes the
                // token from tokenStore and l() takes the date argument.
                headers.put("Authorization", "Bearer " + tokenStore.getToken());
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> l() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                Log.d("a", "okkkayy date: " + date);
                // date is the yyyy-MM string from formatMonthParam, so the server receives a month
                // rather than a single day.
                params.put("date", date);
                return params;
            }
        };   // Add the request to the RequestQueue.
        // If u() is null and no queue exists yet, the method returns without sending, and a
        // spinner the caller made visible stays visible.
        if (requestQueue == null) {
            if (u() == null) return;
            requestQueue = Volley.newRequestQueue(u());
        }
        requestQueue.add(request);
    }

    // Check if the device has an active internet connection
    public final boolean isNetworkAvailable() {
        // Returns false when u() is null, when there is no active network, or when the active
        // network is not connected.
        boolean isNetworkAvailable = false;
        FragmentActivity activity = u();
        if (activity != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) u().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                isNetworkAvailable = true;
            }
        }
        return isNetworkAvailable;
    }

    // Show a dialog for no internet connection
    public final void showNoInternetDialog() {
        // The dialog's retry reloads currentMonth only if a connection has come back; otherwise it
        // repeats the no-internet message as a toast.
        dialogHelper.showDialog(getString(R.string.noInternetText), new SnackbarHelper.RetryListener() {
            @Override
            public final void onRetry() {
                if (isNetworkAvailable()) {
                    progressBar.setVisibility(View.VISIBLE);
                    String date = formatMonthParam(currentMonth);
                    loadExpenses(date);
                } else
                    Toast.makeText(appContext, getString(R.string.noInternetText), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Update the month title
    public final String updateMonthTitle(LocalDate date) {
// Format the date as "MMMM yyyy"
        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        // MMMM gives the full month name in the default locale, followed by a space and the
        // four-digit year.
        String monthString = monthFormatter.format(date);
        monthTitle.setText(monthString);
        // The same string goes to tokenStore, so this requires tokenStore to have been set in
        // onCreateView.
        tokenStore.saveCurrentMonth(monthString);
        return monthString;
    }

    // Format the month for the API request
    public final String formatMonthParam(LocalDate date) {  // Create a DateTimeFormatter for the desired format "yyyy-MM"
        // MM pads the month to two digits, so the third month of a year becomes the year, a
        // hyphen, then 03.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");  // Format the date using the formatter
        return date.format(formatter);
    }
}
