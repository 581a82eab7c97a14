/*
 * Retry click handler for FeedFragment that, only when a network is available, loads an
 * interstitial ad and refetches the current page with the last flag set to true.
 */
package app.horoscope;

import android.view.View;

public final class PageLoadClickListener implements View.OnClickListener
{
    public final FeedFragment fragment;

    public PageLoadClickListener(FeedFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()){
            fragment.loadInterstitialAd();
            fragment.fetchFeeds(fragment.currentPage, fragment.totalFeeds, true);
        }
    }
}
