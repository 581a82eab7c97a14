/*
 * Implements every ViewPager page-change callback with an empty body, so registering it on a pager
 * changes nothing about paging.
 */
package com.elnevo.hindicalender.java.activity;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
