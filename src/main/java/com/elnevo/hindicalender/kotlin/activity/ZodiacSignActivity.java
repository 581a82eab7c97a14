package com.elnevo.hindicalender.kotlin.activity;

import android.os.Bundle;

import base.BaseActivity;

import com.elnevo.hindicalender.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacSignActivity extends BaseActivity {
    public ZodiacSignActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Sets the zodiac layout as content first; the binding read below then throws
     * UninitializedPropertyAccessException, so onCreate never returns normally.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_sign);
        // The binding property is read before it has ever been assigned.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
