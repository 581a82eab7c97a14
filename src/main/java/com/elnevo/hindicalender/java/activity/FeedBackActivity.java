/*
 * Collects feedback: a name, an e-mail, and either a reason from a spinner or free text once
 * "Others" is picked. onCreate binds the layout, fills name and e-mail from SessionManager, shows
 * or hides the no-internet view, and wires the astrologer, retry, back, spinner and send controls.
 * The spinner listener records the reason and sets othersSelected, which the send handler reads to
 * decide which field must be filled. Send validates the fields in order and checks the e-mail
 * format. It then shows the progress bar and queues a FeedbackRequest built around this activity.
 * The queue belongs to this instance and is stopped in onDestroy.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import binding.ActivityFeedBackBinding;
import binding.RetryBinding;
import binding.TitleBarBinding;

import com.elnevo.hindicalender.R;

import globals.AppGlobals;

import app.calendar.handlers.FeedbackErrorListener;
import app.calendar.handlers.FeedbackRequest;
import app.calendar.handlers.FeedbackSuccessListener;

import session.SessionManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class FeedBackActivity extends AppCompatActivity {
    public ActivityFeedBackBinding binding;
    public FeedbackReasonAdapter spinnerAdapter;
    public String selectedReason;
    public SessionManager prefs;
    /**
     * Position 0 is a prompt entry: selecting it is ignored, and sending while it is still
     * selected is refused. The "Others" entry is matched by its text, ignoring case, so the
     * free-text switch depends on that exact word.
     */
    public String[] feedbackReasons = new String[]{"अपनी प्रतिक्रिया चुनें", "Great App", "Awesome App", "Loved the App", "Very Informative App", "Others"};
    /**
     * Set to 1 when "Others" is chosen and never reset in this class, just as the spinner stays
     * hidden from then on.
     */
    public int othersSelected = 0;
    /**
     * Per instance, unlike the static queues of the two editors. It is created on the first valid
     * send and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Only toggles the retry layout from the current active network; it neither reloads nor
     * resends anything. Called at creation and from the Retry button.
     */
    public final void updateNoInternetView() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        boolean hasNetwork = ni != null && ni.isConnected();
        if (hasNetwork) {
            binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        } else {
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.currentActivity = this;
        AppGlobals.initialize();
        View root = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        // id follows each lookup, so if one returns null the throw after the nested checks names
        // that view. Example: a layout with no spinner gives a message naming R.id.spinner's
        // resource.
        int id = R.id.btnAstrologer;
        ImageView btnAstrologer = (ImageView) ViewBindings.findChildViewById(root, R.id.btnAstrologer);
        if (btnAstrologer != null) {
            id = R.id.btnSendFeedback;
            Button btnSendFeedback = (Button) ViewBindings.findChildViewById(root, R.id.btnSendFeedback);
            if (btnSendFeedback != null) {
                id = R.id.etEmail;
                EditText etEmail = (EditText) ViewBindings.findChildViewById(root, R.id.etEmail);
                if (etEmail != null) {
                    id = R.id.etFeedback;
                    EditText etFeedback = (EditText) ViewBindings.findChildViewById(root, R.id.etFeedback);
                    if (etFeedback != null) {
                        id = R.id.etName;
                        EditText etName = (EditText) ViewBindings.findChildViewById(root, R.id.etName);
                        if (etName != null) {
                            id = R.id.noInternet;
                            View noInternet = ViewBindings.findChildViewById(root, R.id.noInternet);
                            if (noInternet != null) {
                                // The two included layouts are bound separately: the retry include
                                // through RetryBinding and the title bar through
                                // TitleBarBinding.bindAlternative.
                                RetryBinding noInternetBinding = RetryBinding.bind(noInternet);
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                                if (progressBar != null) {
                                    id = R.id.spinner;
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.spinner);
                                    if (spinner != null) {
                                        id = R.id.tool;
                                        View tool = ViewBindings.findChildViewById(root, R.id.tool);
                                        if (tool != null) {
                                            TitleBarBinding toolBinding = TitleBarBinding.bindAlternative(tool);
                                            RelativeLayout layoutRoot = (RelativeLayout) root;
                                            binding = new ActivityFeedBackBinding(layoutRoot, btnAstrologer, btnSendFeedback, etEmail, etFeedback, etName, noInternetBinding, progressBar, spinner, toolBinding);
                                            setContentView(layoutRoot);
                                            prefs = new SessionManager(this);

                                            // Needs binding, so it can run only after the binding
                                            // has been created.
                                            updateNoInternetView();

                                            // Prefill the stored name and e-mail
                                            if (prefs.getUserName() != null && !prefs.getUserName().equalsIgnoreCase("") && prefs.getUserEmail() != null && !prefs.getUserEmail().equalsIgnoreCase("")) {
                                                // Both stored values must be non-empty; if either is
                                                // missing, neither field is filled.
                                                binding.etName.setText(prefs.getUserName());
                                                binding.etEmail.setText(prefs.getUserEmail());
                                            }

                                            binding.btnAstrologer.setOnClickListener(new android.view.View.OnClickListener() {
                                                @Override
                                                public final void onClick(android.view.View v) {
                                                    // Opens AstrologerFormContainer on top of this
                                                    // screen without finishing it, so this screen stays
                                                    // in the back stack.
                                                    FeedBackActivity.this.startActivity(new Intent(FeedBackActivity.this, AstrologerFormContainer.class));
                                                }
                                            });

                                            binding.noInternet.btnRetry.setOnClickListener(new android.view.View.OnClickListener() {
                                                @Override
                                                public final void onClick(android.view.View v) {
                                                    // Retry re-runs the same check, so the view hides
                                                    // once a connection is active.
                                                    FeedBackActivity.this.updateNoInternetView();
                                                }
                                            });

                                            binding.tool.ivBack.setOnClickListener(new android.view.View.OnClickListener() {
                                                @Override
                                                public final void onClick(android.view.View v) {
                                                    // Closes without sending, and nothing typed is
                                                    // written back to SessionManager.
                                                    FeedBackActivity.this.finish();
                                                }
                                            });

                                            spinnerAdapter = new FeedbackReasonAdapter(this, feedbackReasons);
                                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            binding.spinner.setAdapter(spinnerAdapter);
                                            // The title is set in code, replacing any text the
                                            // title bar layout holds.
                                            binding.tool.tvTitle.setText("प्रतिक्रिया");
                                            binding.spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public final void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int position, long id) {
                                                    // The keyboard is hidden on every selection,
                                                    // position 0 included, before the guard below runs.
                                                    FeedBackActivity.this.hideKeyboard();
                                                    // A Spinner also reports its initial selection of
                                                    // position 0, and that call stops here, leaving
                                                    // selectedReason unchanged.
                                                    if (position == 0) return;
                                                    // Example: picking "Great App" stores that text and
                                                    // changes nothing else; only "Others" goes further.
                                                    selectedReason = String.valueOf(binding.spinner.getSelectedItem());
                                                    // "Others" swaps the spinner for a free-text field
                                                    if (selectedReason.equalsIgnoreCase("Others")) {
                                                        othersSelected = 1;
                                                        // 0 is View.VISIBLE and 8 is View.GONE, so the text
                                                        // field replaces the spinner. With the spinner gone,
                                                        // a listed reason can no longer be picked.
                                                        binding.etFeedback.setVisibility(0);
                                                        binding.spinner.setVisibility(8);
                                                    }
                                                }

                                                @Override
                                                public final void onNothingSelected(android.widget.AdapterView<?> parent) {
                                                }
                                            });

                                            binding.btnSendFeedback.setOnClickListener(new android.view.View.OnClickListener() {
                                                @Override
                                                public final void onClick(android.view.View v) {
                                                    boolean isValid = true;
                                                    // The else-if chain stops at the first failure, so
                                                    // only one toast shows: name first, then e-mail,
                                                    // then the reason or free text.
                                                    if (binding.etName.getText().toString().equalsIgnoreCase("")) {
                                                        android.widget.Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.strings_plz_enter_name), 0).show();
                                                        isValid = false;
                                                    } else if (binding.etEmail.getText().toString().equalsIgnoreCase("")) {
                                                        android.widget.Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.strings_plz_enter_email), 0).show();
                                                        isValid = false;
                                                    } else {
                                                        // With "Others" chosen the free-text field must be
                                                        // non-empty; otherwise the spinner must be past the
                                                        // prompt at position 0.
                                                        if (othersSelected == 1) {
                                                            if (binding.etFeedback.getText().toString().equalsIgnoreCase("")) {
                                                                android.widget.Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.strings_plz_enter_feedback), 0).show();
                                                                isValid = false;
                                                            }
                                                        } else {
                                                            if (binding.spinner.getSelectedItemPosition() == 0) {
                                                                android.widget.Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.strings_plz_enter_feedback), 0).show();
                                                                isValid = false;
                                                            }
                                                        }
                                                    }

                                                    if (isValid) {
                                                        hideKeyboard();
                                                        String email = binding.etEmail.getText().toString();
                                                        // The format check runs only after all required
                                                        // fields pass. The whole address must match the
                                                        // pattern in androidx.core.util.PatternsCompat.EMAIL_ADDRESS, otherwise no request is made.
                                                        if (androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                                                            binding.progressBar.setVisibility(0);
                                                            FeedbackRequest request = new FeedbackRequest(FeedBackActivity.this, new FeedbackSuccessListener(FeedBackActivity.this),
                                                                    new FeedbackErrorListener(FeedBackActivity.this));
                                                            // Created from the activity itself, unlike the
                                                            // editors' application-context queues, and reused by
                                                            // later sends from this screen.
                                                            if (requestQueue == null) {
                                                                requestQueue = Volley.newRequestQueue(FeedBackActivity.this);
                                                            }
                                                            requestQueue.add(request);
                                                        } else {
                                                            android.widget.Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.strings_enter_correct_email), 0).show();
                                                        }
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
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    protected void onDestroy() {
        // stop() halts the queue's dispatchers, so requests still waiting are not sent after the
        // screen is destroyed. The null check skips this when nothing was ever sent.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public final void hideKeyboard() {
        // The window token comes from the focused view; with nothing focused, the keyboard is left
        // as it is.
        android.view.View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
