/*
 * Makes MainActivity's static red-dot ImageView visible when run on the main looper, and does
 * nothing while that view is null.
 */
package com.elnevo.hindicalender.java.service;

import android.view.View;
import android.widget.ImageView;

import com.elnevo.hindicalender.java.activity.MainActivity;

public final class ImageShowRunnable implements Runnable {
    @Override
    public final void run() {
        ImageView redDotView = MainActivity.redDotView;
        if (redDotView != null) {
            redDotView.setVisibility(View.VISIBLE);
        }
    }
}
