/*
 * Shows the signed-in user's name, email and picture from SessionManager and handles logout.
 * onCreate binds the layout's views or throws naming the first missing one, then fills the texts
 * and wires the back button. With login type 1, tapping logout calls saveGod(0) and refreshes
 * MandirFragment's adapter when it exists. It then ends the Facebook session and queues a logout
 * request on a static queue shared by all instances. One second later it broadcasts "ClearList",
 * clears the session and restarts this activity.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.calendar.handlers.NoOpErrorListener;
import app.calendar.handlers.ProfileLogoutListener;
import app.calendar.handlers.ProfileLogoutRequest;
import app.horoscope.MandirFragment;
import app.ui.PermanentPreferences;

import session.SessionManager;

import binding.SubscriptionFragment;
import binding.TitleBarBinding;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.elnevo.hindicalender.R;

import de.hdodenhof.circleimageview.CircleImageView;

import globals.AppGlobals;


public class ProfileActivity extends AppCompatActivity {

    public SessionManager prefs;

    public SubscriptionFragment binding;
    public Intent clearListIntent;
    public PermanentPreferences dialogHelper;

    /**
     * Static, so it is shared across instances. It is built with the application context, so it
     * holds no reference to a finished activity.
     */
    private static RequestQueue logoutQueue;

    /**
     * Creates the queue on first use, which is the first logout tap.
     */
    private RequestQueue getLogoutQueue() {
        if (logoutQueue == null) {
            logoutQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return logoutQueue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppGlobals.currentActivity = this;
        AppGlobals.initialize();

        View rootView = getLayoutInflater().inflate(R.layout.activity_profile, null, false);

        // Bind the layout's views; the first one missing is reported below
        int id;
        // Same pattern as the detail screen: id always holds the view being looked up, so the
        // throw after the block names the first missing one.
        missingView:
        {
            id = R.id.progressBarLogout;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingView;
            }
            // Views that are only checked for presence and are not kept in the binding.
            id = R.id.subs_active_layout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingView;
            }
            TitleBarBinding toolbar = TitleBarBinding.bindAlternative(toolView);
            id = R.id.tv1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv_email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingView;
            }
            id = R.id.tv_is_subs_active;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv_language;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv_logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingView;
            }
            id = R.id.tv_person_name;
            TextView personName = ViewBindings.findChildViewById(rootView, id);
            if (personName == null) {
                break missingView;
            }
            id = R.id.tv_profile_name;
            TextView profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingView;
            }
            id = R.id.tv_receive_notification;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv_region;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tv_subs_history;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.user_profile;
            CircleImageView userProfile = ViewBindings.findChildViewById(rootView, id);
            if (userProfile == null) {
                break missingView;
            }

            // Requires the layout's root to be a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;
            binding = new SubscriptionFragment(root, progressBar, toolbar, email, logout, personName, profileName, userProfile);
            setContentView(root);

            // Broadcast by action name only, once the delayed logout step runs.
            clearListIntent = new Intent("ClearList");

            String imageLink = getIntent().getStringExtra("notification");

            // Initialises the Facebook SDK before LoginManager is used in the logout handler.
            FacebookSdk.sdkInitialize(getApplicationContext());
            prefs = new SessionManager(this);

            dialogHelper = new PermanentPreferences(this);

            // The same stored user name fills both the person and profile name views.
            binding.personName.setText(prefs.getUserName());
            binding.profileName.setText(prefs.getUserName());
            binding.email.setText(prefs.getUserEmail());


            binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            binding.toolbar.titleName.setText(R.string.tv_profile);

            // Only login type 1 gets a logout handler. Any other value shows the not-logged-in
            // text with no click action.
            if (prefs.getLoginType() == 1) {
                binding.logout.setText(R.string.string_logout);

                binding.logout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.saveGod(0);
                        if (MandirFragment.godsAdapter != null) {
                            MandirFragment.godsAdapter.notifyDataSetChanged();
                        }
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // The SDK logout and the cleared access token take effect at once, while
                        // the server logout is queued with its own listeners.
                        LoginManager.getInstance().logOut();
                        AccessToken.setCurrentAccessToken(null);
                        ProfileLogoutRequest profileLogoutRequest = new ProfileLogoutRequest(ProfileActivity.this, new ProfileLogoutListener(ProfileActivity.this), new NoOpErrorListener());
                        getLogoutQueue().add(profileLogoutRequest);

                        // The Handler is created on the main thread, so this runs there after 1000
                        // ms, whether or not the queued request has finished. Restarting this
                        // activity lets a fresh instance read the cleared session.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                sendBroadcast(clearListIntent);


                                prefs.clearSession();
                                startActivity(new Intent(ProfileActivity.this, ProfileActivity.class));
                                finish();

                                // Hides the spinner on the old instance after finish has been
                                // requested.
                                binding.progressBar.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }
                });
            } else binding.logout.setText(R.string.strings_not_logged_in);

            // The image loads only when the stored value is non-null and non-empty. Otherwise the
            // view keeps its layout default.
            if (prefs.getProfileImage() != null) {
                if (!prefs.getProfileImage().equalsIgnoreCase(""))
                    Glide.with(this).load(prefs.getProfileImage()).into(binding.userProfile);
            }
            // Skips the throw below once every view has been bound.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
