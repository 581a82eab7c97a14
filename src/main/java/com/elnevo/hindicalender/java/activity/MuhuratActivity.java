/*
 * Shows two tabs, Muhurat and Panchang, over a ViewPager whose pages come from NotesPagerAdapter.
 * Tab selection goes to MuhuratTabListener, and page swipes move the tab indicator and also reach
 * MuhuratPageListener. The "fromCalendar" intent extra picks the starting page, and the title
 * bar's back button closes the screen.
 */
package com.elnevo.hindicalender.java.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.R;

import androidx.viewbinding.ViewBindings;

import globals.AppGlobals;

import binding.ActivityMuhuratBinding;
import binding.TitleBarBinding;

import app.calendar.handlers.MuhuratPageListener;
import app.calendar.handlers.MuhuratTabListener;

import adapters.NotesPagerAdapter;

public class MuhuratActivity extends AppCompatActivity {
    public ActivityMuhuratBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.currentActivity = this;
        AppGlobals.initialize();
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_muhurat, null, false);
        // Every required view of activity_muhurat is looked up in turn; the first missing one is reported
        ActivityMuhuratBinding muhuratBinding = null;
        int missingId;
        // Any missing view breaks out of this labelled block, leaving muhuratBinding null while
        // missingId still holds the id that failed, which the exception then names.
        bind:
        {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (tabLayout == null) break bind;
            missingId = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, missingId);
            if (toolView == null) break bind;
            // The included title bar layout gets its own binding, which gives access to titleName
            // and backBtn.
            TitleBarBinding toolbarBinding = TitleBarBinding.bind(toolView);
            missingId = R.id.viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, missingId);
            if (viewPager == null) break bind;
            muhuratBinding = new ActivityMuhuratBinding((RelativeLayout) rootView, tabLayout, toolbarBinding, viewPager);
        }
        if (muhuratBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = muhuratBinding;
        setContentView(rootView);

        // Tabs are added in this order so that the Muhurat tab is position 0 and the Panchang tab
        // is position 1, matching the page indexes chosen below.
        TabLayout.Tab viewMuhuratTab = binding.tabLayout.newTab();
        viewMuhuratTab.setText(R.string.strings_muhurat);

        binding.tabLayout.addTab(viewMuhuratTab);

        TabLayout.Tab viewPanchangTab = binding.tabLayout.newTab();
        viewPanchangTab.setText(R.string.strings_panchang);

        binding.tabLayout.addTab(viewPanchangTab);
        // The title comes from a fixed string literal, not from a resource.
        binding.toolbar.titleName.setText("\u092e\u0941\u0939\u0941\u0930\u094d\u0924");
        binding.tabLayout.addOnTabSelectedListener(new MuhuratTabListener(this));
        // Keeps the selected tab in step with the page the user swipes to.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewPager.addOnPageChangeListener(new MuhuratPageListener(this));
        binding.viewPager.setAdapter(new NotesPagerAdapter(getSupportFragmentManager()));

        // "Muhurat", in any letter case, opens page 0 and any other value opens page 1. Without
        // the extra, the pager stays on its default first page.
        if (getIntent().getStringExtra("fromCalendar") != null) {
            if (getIntent().getStringExtra("fromCalendar").equalsIgnoreCase("Muhurat")) {
                binding.viewPager.setCurrentItem(0);
            } else {
                binding.viewPager.setCurrentItem(1);
            }
        }

        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
