/*
 * Activity that only inflates its top bar layout on creation and keeps no state or input handling.
 */
package com.elnevo.hindicalender.java;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

public class TopBar extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_bar);

    }
}
