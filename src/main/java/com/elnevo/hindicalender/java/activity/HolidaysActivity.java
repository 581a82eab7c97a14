/*
 * Shows holidays and festivals as two swipeable pages with matching tabs. It registers itself in
 * AppGlobals, adds the two tabs, links tab selection and page swipes through listeners, and sets
 * the pager adapter. Afterwards it may jump to a page chosen by the "fromCalendar" extra.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.R;

import globals.AppGlobals;

import binding.HolidaysBinding;

import app.calendar.handlers.HolidayTabListener;
import app.calendar.handlers.HolidayPageChangeListener;

import adapters.HomePagerAdapter;

public class HolidaysActivity extends AppCompatActivity {

    public HolidaysBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.currentActivity = this;
        AppGlobals.initialize();
        binding = HolidaysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView titleName = findViewById(R.id.title_name);
        // Adding Tabs.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.strings_holidays));
        // Tabs are added in order, holidays at index 0 and festivals at index 1, the same indexes
        // the fromCalendar check below passes to setCurrentItem.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.strings_festivals));

        // Title Heading.
        binding.tool.titleText.setText(R.string.strings_holidays);

        // Adding Listeners.
        binding.tabLayout.addOnTabSelectedListener(new HolidayTabListener(this));
        // TabLayoutOnPageChangeListener keeps the selected tab in step with the page swiped to.
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewpager.addOnPageChangeListener(new HolidayPageChangeListener(this));

        // Creating Pager Adapter.
        binding.viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));


        // Checking If Activity Comes From Click On Holidays Or Festival.
        if (getIntent().getStringExtra("fromCalendar") != null) {
            // "holiday" in any letter case opens page 0, and any other non-null value opens page
            // 1; without the extra the pager stays on its first page. The jump comes after
            // setAdapter because ViewPager does nothing on setCurrentItem while it has no adapter.
            if (getIntent().getStringExtra("fromCalendar").equalsIgnoreCase("holiday")) {
                binding.viewpager.setCurrentItem(0);
            } else {
                binding.viewpager.setCurrentItem(1);
            }
        }

        // Back Button.
        binding.tool.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
