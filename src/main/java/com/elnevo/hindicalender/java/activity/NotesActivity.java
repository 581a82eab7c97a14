/*
 * Builds the notes screen: a two-tab pager whose tabs carry the note and expense strings, plus a
 * retry panel for when there is no network. onCreate inflates the layout and checks each required
 * view in a fixed order, throwing with the name of the first one absent. It then wraps the found
 * views in the binding. The pager wiring in setupTabs runs only when isNetworkAvailable reports a
 * connection at creation time; offline, the tabs exist but have no pager behind them and the retry
 * panel shows. onResume then moves the pager to the tab index held in AppConstants.selectedTab.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.R;

import globals.AppGlobals;

import constants.AppConstants;

import binding.ActivityNotesBinding;
import binding.TitleBarBinding;

import app.calendar.handlers.NotesToggleClickListener;
import app.calendar.handlers.NotesCloseClickListener;

import app.horoscope.HomePagerAdapter;

import androidx.viewbinding.ViewBindings;

public class NotesActivity extends AppCompatActivity {

    /**
     * Set only after every required view is found; setupTabs and onResume use it without null
     * checks, which holds because onCreate throws otherwise.
     */
    public ActivityNotesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppGlobals.currentActivity = this;
        AppGlobals.initialize();

        // Inflate the layout and look up every view the binding needs
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_notes, null, false);
        // missingId is moved to each view's ID just before that lookup, so the exception names the
        // first view whose lookup returned null; if tabLayout is absent, for example, the message
        // carries its resource name.
        int missingId = R.id.btnRetry;
        Button retryButton = (Button) ViewBindings.findChildViewById(root, R.id.btnRetry);
        if (retryButton != null) {
            missingId = R.id.linTryAgain;
            LinearLayout tryAgainLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linTryAgain);
            if (tryAgainLayout != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.tool;
                    View toolView = ViewBindings.findChildViewById(root, R.id.tool);
                    if (toolView != null) {
                        TitleBarBinding toolbar = TitleBarBinding.bind(toolView);
                        missingId = R.id.tvSlowInternet;
                        // This view must exist, but it is not kept in the binding.
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSlowInternet) != null) {
                            missingId = R.id.viewPager2;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager2);
                            if (viewPager != null) {
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                binding = new ActivityNotesBinding(rootLayout, retryButton, tryAgainLayout, tabLayout, toolbar, viewPager);
                                setContentView(rootLayout);

                                // The tabs are added in both network branches; position 0 is the
                                // note tab and 1 the expense tab, which are the indices the title
                                // listener and onResume rely on.
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.strings_note));
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.string_expense));
                                if (isNetworkAvailable()) {
                                    setupTabs();
                                    binding.linTryAgain.setVisibility(View.GONE);
                                } else {
                                    // Offline, no page listener sets the title, so a fixed literal
                                    // is shown instead of a string resource.
                                    binding.toolbar.titleName.setText("Notes");
                                    binding.linTryAgain.setVisibility(View.VISIBLE);
                                }
                                binding.retryButton.setOnClickListener(new NotesToggleClickListener(this));

                                binding.toolbar.backBtn.setOnClickListener(new NotesCloseClickListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call adds another set of listeners; onCreate calls it only in the connected branch.
     */
    public void setupTabs() {

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Sync ViewPager swipe with TabLayout
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Swipe updates the header text
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager passes the leftmost visible page here, so while dragging from page 0
                // to 1 the title stays on the note text until page 1 fills the screen; any index
                // other than 0 shows the expense text.
                if (position == 0) {
                    binding.toolbar.titleName.setText(R.string.strings_note);
                } else {
                    binding.toolbar.titleName.setText(R.string.string_expense);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
    }

    // Returns whether there is an active, connected network
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, which makes this
        // return false; a network that is still connecting also returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so it overrides the pager's
        // current page; values other than 0 and 1 leave the page unchanged.
        if (AppConstants.selectedTab == 0) {
            binding.viewPager.setCurrentItem(0);

        } else if (AppConstants.selectedTab == 1) {
            binding.viewPager.setCurrentItem(1);

        }
    }
}
