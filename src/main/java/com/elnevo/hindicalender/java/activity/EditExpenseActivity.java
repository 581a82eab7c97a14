/*
 * Lets the user change an expense's amount and note. onCreate binds the layout, fills both fields
 * from the launching intent and wires the back and Done buttons. Done checks the note first and
 * the amount second. Only with both filled does it show the progress bar, queue an
 * EditExpenseRequest built around this activity, set the static AppConstants.selectedTab and
 * CounterSettings.reloadState values and close the screen. Back closes the screen without sending
 * anything.
 */
package com.elnevo.hindicalender.java.activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import binding.ActivityEditExpenseBinding;
import binding.RetryBinding;

import com.elnevo.hindicalender.R;

import constants.AppConstants;

import app.calendar.handlers.EditExpenseErrorListener;
import app.calendar.handlers.EditExpenseRequest;
import app.calendar.handlers.NoOpResponseListener;

import app.horoscope.CounterSettings;

import session.SessionManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Screen for editing one expense. The amount and note arrive as the "amount" and "description"
 * intent extras, and Done hands an EditExpenseRequest to one shared Volley request queue.
 */
public class EditExpenseActivity extends AppCompatActivity {
    public ActivityEditExpenseBinding binding;
    public SessionManager prefs;
    public String expenseId;
    /**
     * Static, so one queue is shared by every instance of this screen. The first successful Done
     * press creates it from the application context rather than the activity, and this class never
     * clears it.
     */
    private static RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root is attached only later,
        // by setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_edit_expense, null, false);
        // id always holds the ID of the view looked up most recently, so a null lookup falls
        // through to the throw at the end with that ID. Example: if etEditNotes is absent, id is
        // R.id.etEditNotes and the exception names that resource.
        int id = R.id.etEditAmount;
        EditText etEditAmount = (EditText) ViewBindings.findChildViewById(root, R.id.etEditAmount);
        if (etEditAmount != null) {
            id = R.id.etEditNotes;
            EditText etEditNotes = (EditText) ViewBindings.findChildViewById(root, R.id.etEditNotes);
            if (etEditNotes != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.tool;
                        View tool = ViewBindings.findChildViewById(root, R.id.tool);
                        if (tool != null) {
                            // The tool view is an included layout, bound on its own so its
                            // noInternetLayout can be reached through binding.tool.
                            RetryBinding toolBinding = RetryBinding.bind(tool);
                            id = R.id.tvDone;
                            TextView tvDone = (TextView) ViewBindings.findChildViewById(root, R.id.tvDone);
                            if (tvDone != null) {
                                // The cast holds only if the layout's root element is a
                                // RelativeLayout; otherwise a ClassCastException is thrown here.
                                RelativeLayout layoutRoot = (RelativeLayout) root;
                                binding = new ActivityEditExpenseBinding(layoutRoot, etEditAmount, etEditNotes, ivBack, progressBar, toolBinding, tvDone);
                                setContentView(layoutRoot);
                                
                                // Show the no-internet view while offline
                                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                                // getActiveNetworkInfo returns null when no network is active,
                                // which counts as offline. The check runs once, when the screen is
                                // created.
                                NetworkInfo ni = cm.getActiveNetworkInfo();
                                boolean hasNetwork = ni != null && ni.isConnected();
                                if (hasNetwork) {
                                    binding.tool.noInternetLayout.setVisibility(View.GONE);
                                } else {
                                    binding.tool.noInternetLayout.setVisibility(View.VISIBLE);
                                }
                                
                                prefs = new SessionManager(this);
                                String expenseText = getIntent().getStringExtra("description");
                                String amountText = getIntent().getStringExtra("amount");
                                
                                // equalsIgnoreCase("") is true only for the empty string. A null
                                // or empty extra leaves the field as the layout defines it, while
                                // a blank " " is still copied in.
                                if (amountText != null && !amountText.equalsIgnoreCase("")) {
                                    binding.etEditAmount.setText(amountText);
                                }
                                
                                expenseId = getIntent().getStringExtra("id");
                                if (expenseText != null && !expenseText.equalsIgnoreCase("")) {
                                    binding.etEditNotes.setText(expenseText);
                                }
                                
                                binding.ivBack.setOnClickListener(new android.view.View.OnClickListener() {
                                    @Override
                                    public final void onClick(android.view.View v) {
                                        // Closes without sending, so any edits in the two fields
                                        // are dropped.
                                        EditExpenseActivity.this.finish();
                                    }
                                });
                                binding.tvDone.setOnClickListener(new android.view.View.OnClickListener() {
                                    @Override
                                    public final void onClick(android.view.View v) {
                                        // The note is checked before the amount, so with both
                                        // empty only the enter-expense toast appears. Whitespace
                                        // counts as text: a note of " " passes this check.
                                        if (binding.etEditNotes.getText().toString().equalsIgnoreCase("")) {
                                            android.widget.Toast.makeText(EditExpenseActivity.this, EditExpenseActivity.this.getString(R.string.toast_enter_exp), 0).show();
                                        } else if (!binding.etEditAmount.getText().toString().equalsIgnoreCase("")) {
                                            // 0 is View.VISIBLE; the bar is shown just before the
                                            // screen is closed.
                                            binding.progressBar.setVisibility(0);

                                            EditExpenseRequest request = new EditExpenseRequest(EditExpenseActivity.this, new NoOpResponseListener(),
                                                    new EditExpenseErrorListener(EditExpenseActivity.this));
                                            if (requestQueue == null) {
                                                requestQueue = Volley.newRequestQueue(EditExpenseActivity.this.getApplicationContext());
                                            }
                                            requestQueue.add(request);
                                            // These are static values that other screens may read.
                                            // This screen stores 1 in selectedTab, while
                                            // EditNotesActivity stores 0 in the same field.
                                            AppConstants.selectedTab = 1;
                                            EditExpenseActivity.this.finish();

                                            // finish() only schedules the close, so this line
                                            // still runs and reloadState is set to 1 on every
                                            // successful send.
                                            CounterSettings.reloadState = 1;
                                        } else {
                                            android.widget.Toast.makeText(EditExpenseActivity.this, EditExpenseActivity.this.getString(R.string.strings_enter_amt), 0).show();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view's ID, which
        // the exception message carries.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
