/*
 * On any click of the attached view, moves MainActivity's shared ViewPager to page index 2.
 */
package com.elnevo.hindicalender.java.activity;

import android.view.View;

public final class SnackbarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MainActivity.viewPager.setCurrentItem(2);
    }
}
