package com.elnevo.hindicalender.java.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Every callback does nothing; page changes are handled by the listeners MainActivity adds
 * separately.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void a(int state) {

    }

    @Override
    public final void b(int position) {
    }

    @Override
    public final void c(int position, float positionOffset) {

    }
}
