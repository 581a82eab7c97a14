/*
 * Shows a fixed screen: after the base activity's own setup in onCreate, the activity only sets
 * the zodiac layout as its content and holds no other behaviour.
 */
package com.elnevo.hindicalender.kotlin.activity;

import android.os.Bundle;

import base.BaseActivity;

import com.elnevo.hindicalender.R;

import java.util.LinkedHashMap;

public final class ZodiacSignActivity extends BaseActivity {
    public ZodiacSignActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Sets the zodiac layout as content.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_sign);
    }
}
