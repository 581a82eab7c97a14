/*
 * Builds the add-expense screen by inflating its layout by hand and confirming that every required
 * child view exists. The found views are wrapped in a binding before the root becomes the content
 * view. If a lookup fails, it throws with the resource name of the first missing id. Once bound,
 * the back control finishes the activity and the date control opens a date dialog seeded with
 * today. It then logs only whether a session token is stored.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import androidx.viewbinding.ViewBindings;

import app.calendar.handlers.AddExpenseDateDialog;
import app.calendar.handlers.AddExpenseDateListener;

import session.SessionManager;

import binding.AddExpenseBinding;

import java.util.Calendar;

public class AddExpenseActivity extends AppCompatActivity {
    /**
     * Assigned only after every lookup succeeds; it is null before that point.
     */
    public AddExpenseBinding binding;
    public SessionManager prefsHelper;
    public String amount="",date="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attach set to false, so the bare root is returned and is
        // attached only later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_add_expense, null, false);
        // Each bound view is looked up in turn; the id is kept to report a missing one.
        int missingId = R.id.etAmount;
        // missingId moves forward only after the previous view was found, so it names the first
        // absent one; if tvDate is missing, the throw reports R.id.tvDate.
        EditText etAmount = (EditText) ViewBindings.findChildViewById(view, R.id.etAmount);
        if (etAmount != null) {
            missingId = R.id.etDescription;
            EditText etDescription = (EditText) ViewBindings.findChildViewById(view, R.id.etDescription);
            if (etDescription != null) {
                missingId = R.id.iv;
                ImageView iv = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
                if (iv != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                        if (tvDate != null) {
                            missingId = R.id.tvDone;
                            // tvDone only has to exist; it is not passed into the binding.
                            if (ViewBindings.findChildViewById(view, R.id.tvDone) != null) {
                                // The layout root is cast to RelativeLayout, so a different root
                                // type throws ClassCastException here.
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new AddExpenseBinding(root, etAmount, etDescription, iv, progressBar, tvDate);
                                setContentView(root);
                                prefsHelper = new SessionManager(this);

                                binding.backButton.setOnClickListener(new View.OnClickListener() {
                                    public final void onClick(View view) {
                                        AddExpenseActivity.this.finish();
                                    }
                                });

                                binding.dateButton.setOnClickListener(new View.OnClickListener() {
                                    public final void onClick(View view) {
                                        AddExpenseActivity activity = AddExpenseActivity.this;
                                        Calendar instance = Calendar.getInstance();
                                        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH
                                        // and DAY_OF_MONTH, so the dialog opens on today; the
                                        // activity fills both of the first two parameters.
                                        AddExpenseDateDialog addExpenseDateDialog = new AddExpenseDateDialog(activity, activity, new AddExpenseDateListener(activity), instance.get(1), instance.get(2), instance.get(5));
                                        addExpenseDateDialog.show();
                                    }
                                });
                                String token = prefsHelper.getToken();

                                // Logs only whether the token is non-null and non-empty, never the
                                // token itself.
                                Log.d("a", "checkDataaz token present: " + (token != null && !token.isEmpty()));
                                // Returning here skips the throw below, which is reached only when
                                // some lookup came back null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
