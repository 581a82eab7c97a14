/*
 * Screen for typing a note and posting it to a server with Volley. onCreate binds the layout by
 * looking up each required child view in order. It shows either the note field or a retry layout
 * depending on connectivity at that moment, and wires two buttons that call saveNote when text is
 * present. saveNote sends a form POST with the note text and a bearer token from SessionManager.
 * It closes the screen on success and hides the progress bar on error. The activity owns one
 * RequestQueue, built on the first save and stopped in onDestroy.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;

import app.horoscope.CounterSettings;

import constants.AppConstants;

import session.SessionManager;

import binding.QuoteDialogBinding;
import binding.RetryBinding;

import java.util.HashMap;
import java.util.Map;

import app.calendar.handlers.CharCounterWatcher;

import androidx.viewbinding.ViewBindings;

public class SaveNotesActivity extends AppCompatActivity {
    /**
     * The casts below show that quoteProgress is the note EditText, tvQuotes is the RetryBinding
     * built from the included tool view, and tvQuote2 is the back ImageView.
     */
    public QuoteDialogBinding binding;
    public SessionManager prefsManager;
    /**
     * Null until the first saveNote call creates it; onDestroy stops it only if it exists.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attached afterwards through
        // setContentView(binding.getRoot()).
        View view = getLayoutInflater().inflate(R.layout.activity_save_notes, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // names that view and the nested ifs fall through to the exception at the end.
        int missingId = R.id.counter;
        TextView counter = (TextView) ViewBindings.findChildViewById(view, R.id.counter);
        if (counter != null) {
            missingId = R.id.etEnterNotes;
            EditText etEnterNotes = (EditText) ViewBindings.findChildViewById(view, R.id.etEnterNotes);
            if (etEnterNotes != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.rel;
                        // The rel view is only checked for presence; it is not stored in the
                        // binding.
                        if (ViewBindings.findChildViewById(view, R.id.rel) != null) {
                            missingId = R.id.tool;
                            View tool = ViewBindings.findChildViewById(view, R.id.tool);
                            if (tool != null) {
                                // tool is an included layout, bound as a RetryBinding whose
                                // tryAgainLayout is toggled below.
                                RetryBinding toolBinding = RetryBinding.bind(tool);
                                missingId = R.id.tvDone;
                                TextView tvDone = (TextView) ViewBindings.findChildViewById(view, R.id.tvDone);
                                if (tvDone != null) {
                                    binding = new QuoteDialogBinding((RelativeLayout) view, counter, etEnterNotes,
                                            ivBack, progressBar, toolBinding, tvDone);
                                    setContentView(binding.getRoot());
                                    // Connectivity is checked once here; if the network changes
                                    // while the screen is open, the note field and retry layout
                                    // are not switched again.
                                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                                    boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                                    // The note field is only usable while online
                                    if (isConnected) {
                                        ((EditText) binding.quoteProgress).setVisibility(View.VISIBLE);
                                        ((RetryBinding) binding.tvQuotes).tryAgainLayout.setVisibility(View.GONE);

                                    } else {
                                        ((EditText) binding.quoteProgress).setVisibility(View.GONE);
                                        ((RetryBinding) binding.tvQuotes).tryAgainLayout.setVisibility(View.VISIBLE);

                                    }
                                    ((EditText) binding.quoteProgress).addTextChangedListener(new CharCounterWatcher(SaveNotesActivity.this));
                                    // Created before any button can be clicked, because getHeaders
                                    // in saveNote reads the token from it.
                                    prefsManager = new SessionManager(this);
                                    binding.tvQuote1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only an exactly empty field counts as empty; text
                                            // made only of spaces passes this check and is sent.
                                            if (!((EditText) binding.quoteProgress).getText().toString().equalsIgnoreCase("")) {
                                                // The bar stays visible until the error listener
                                                // hides it or a successful reply closes the screen.
                                                binding.progressBar.setVisibility(View.VISIBLE);
                                                saveNote();
                                                // These statics are set as soon as the request is
                                                // queued, before the server replies, so they change
                                                // even if the save later fails.
                                                AppConstants.selectedTab = 0;
                                                CounterSettings.reloadState = 1;
                                            } else {
                                                // With no text, this button only shows a prompt and
                                                // keeps the screen open, whereas the back image
                                                // closes it.
                                                Toast.makeText(SaveNotesActivity.this, getString(R.string.strings_plz_enter_note), Toast.LENGTH_SHORT).show();

                                            }
                                        }
                                    });
                                    ((ImageView) binding.tvQuote2).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The ImageView runs the same save path as quote1, so
                                            // either one starts a save. With no text it closes the
                                            // screen.
                                            if (!((EditText) binding.quoteProgress).getText().toString().equalsIgnoreCase("")) {
                                                binding.progressBar.setVisibility(View.VISIBLE);
                                                saveNote();
                                                AppConstants.selectedTab = 0;
                                                CounterSettings.reloadState = 1;

                                            } else {
                                                finish();

                                            }
                                        }
                                    });
                                    // Returning here skips the throw below, which is reached only
                                    // when a required view was not found.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a POST StringRequest whose headers and form fields come from the overridden
     * getHeaders and getParams. Volley calls these while it performs the request, not here, so the
     * note text is read when the request goes out.
     */
    public final void saveNote() {
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://notes.example/api/add-notes",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Any successful reply closes the screen; the response body is not
                        // examined.
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error hides the progress bar so the user can try again, but only a timeout
                // shows a toast; other errors give no message.
                binding.progressBar.setVisibility(View.GONE);
                if (error instanceof TimeoutError) {
                    Toast.makeText(SaveNotesActivity.this, getString(R.string.slow_internet), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token is fetched from SessionManager each time Volley asks for headers, so
                // it is not cached in the request.
                params.put("Authorization", "Bearer " + prefsManager.getToken());
                params.put("Accept", "application/json");
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The title field is always the literal text "title"; only description carries
                // what the user typed.
                params.put("title", "title");
                params.put("description", ((EditText) binding.quoteProgress).getText().toString());
                return params;
            }
        };

        // One request queue is built on the first save and reused.
        if (requestQueue == null) {
            // One queue is kept for the activity so repeated saves reuse the same Volley
            // dispatcher threads instead of starting new ones.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads along with the screen; a queue that was never
            // created is skipped.
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
