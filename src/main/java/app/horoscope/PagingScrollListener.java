/*
 * Scroll listener for FeedFragment: when the scroll view sits exactly at its bottom, it shows the
 * progress bar and asks for the next page while nextPageUrl is set, or hides the bar again.
 */
package app.horoscope;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import constants.AppConstants;

public final class PagingScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FeedFragment fragment;


    public PagingScrollListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        // Loads the next page once the list is scrolled to its end
        if (i == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // Without a network the page number stays put, yet fetchFeeds still runs below for
            // that same page if nextPageUrl is set.
            if (fragment.isNetworkAvailable()) {
                fragment.currentPage++;
            }
            fragment.binding.progressbar.setVisibility(View.VISIBLE);
            if ((fragment.nextPageUrl != null)) {
                AppConstants.log("CheckPageURL", "Inside", fragment.currentPage + " -> " + fragment.totalFeeds + " -> " + fragment.nextPageUrl);
                fragment.fetchFeeds(fragment.currentPage, fragment.totalFeeds, false);
            } else {
                fragment.binding.progressbar.setVisibility(View.GONE);
                AppConstants.log("CheckPageURL", "Api Not Call", fragment.currentPage + " -> " + fragment.totalFeeds + " -> " + fragment.nextPageUrl);
            }
        }
    }
}
