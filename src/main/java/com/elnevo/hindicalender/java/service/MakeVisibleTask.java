package com.elnevo.hindicalender.java.service;

import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;

/**
 * Touches a view, so it must run on the main thread, and MainActivity.redDotView must already be
 * assigned.
 */
public final class MakeVisibleTask implements Runnable {

    @Override
    public final void run() {
        MainActivity.redDotView.setVisibility(View.VISIBLE);
    }
}
