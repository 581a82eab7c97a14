/*
 * Shows the list of gods passed in the intent extra "arraylistOfGods" in a vertical RecyclerView
 * backed by MandirAdapter. onCreate binds the layout by checking each required child view in turn
 * and throws if one is missing. It then exposes the card-click progress bar through a static
 * field, wires the retry button and title bar, and makes the back button close the screen. Without
 * the extra, the list stays empty but the rest of the screen is still set up.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;

import session.SessionManager;

import binding.RetryBinding;
import binding.SelectGodsBinding;
import binding.TitleBarBinding;

import java.util.ArrayList;

import app.calendar.handlers.ActionClickListener;

import adapters.MandirAdapter;

import androidx.viewbinding.ViewBindings;

public class SelectGodsActivity extends AppCompatActivity {
    /**
     * Static so other classes can reach the bar on the current screen. Each onCreate replaces it
     * with the new activity's view, and it keeps pointing at that view after the screen closes.
     */
    public static ProgressBar progressBar;
    public SelectGodsBinding binding;
    public SessionManager prefsManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_select_gods, null, false);
        // missingId holds the id being checked, so the exception at the end names the view that
        // was absent.
        int missingId = R.id.iv_reload;
        // iv_reload, pbOnClickOfCardView and reload_layout are only checked for presence; none of
        // them is stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.iv_reload) != null) {
            missingId = R.id.noInternet;
            View noInternet = ViewBindings.findChildViewById(view, R.id.noInternet);
            if (noInternet != null) {
                // noInternet is an included layout bound as a RetryBinding; its retryButton gets
                // the ActionClickListener below.
                RetryBinding retryBinding = RetryBinding.bind(noInternet);
                missingId = R.id.pbOnClickOfCardView;
                if (ViewBindings.findChildViewById(view, R.id.pbOnClickOfCardView) != null) {
                    missingId = R.id.reload_layout;
                    if (ViewBindings.findChildViewById(view, R.id.reload_layout) != null) {
                        missingId = R.id.select_gods_recycler;
                        RecyclerView godsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.select_gods_recycler);
                        if (godsRecycler != null) {
                            missingId = R.id.tools;
                            View tools = ViewBindings.findChildViewById(view, R.id.tools);
                            if (tools != null) {
                                TitleBarBinding titleBarBinding = TitleBarBinding.bind(tools);
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new SelectGodsBinding(root, retryBinding, godsRecycler, titleBarBinding);
                                setContentView(root);
                                // Looked up again through the activity after setContentView,
                                // because pbOnClickOfCardView is not part of the binding.
                                progressBar = findViewById(R.id.pbOnClickOfCardView);
                                prefsManager = new SessionManager(this);
                                prefsManager.getToken();
                                // If the extra is missing this is null, and the layout manager and
                                // adapter setup below is skipped.
                                ArrayList arraylistOfGods = (ArrayList) getIntent().getSerializableExtra("arraylistOfGods");
                                // The retry button is wired before the null check, so it works
                                // whether or not a list was passed.
                                binding.retryLayout.retryButton.setOnClickListener(new ActionClickListener(this, 0));
                                if (arraylistOfGods != null) {
                                    binding.godsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                    Object godPlayer = MandirAdapter.mandirSounds;
                                    prefsManager.prefs.getString("is_subscription_expired", "");
                                    MandirAdapter adapter = new MandirAdapter(SelectGodsActivity.this, arraylistOfGods);
                                    // The adapter gets this activity and the raw list as passed in
                                    // the intent.
                                    binding.godsRecycler.setAdapter(adapter);
                                }
                                binding.titleBar.titleName.setText("Select Gods");
                                binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The title bar's back button only finishes this screen;
                                        // it does not pass any result back.
                                        finish();
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; the message carries that view's
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
