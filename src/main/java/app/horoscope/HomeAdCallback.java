package app.horoscope;

import com.elnevo.hindicalender.java.fragments.HomeFragment;

/**
 * Interstitial ad callback that continues with the clicked home item
 * once the ad is dismissed or fails to show.
 */
public final class HomeAdCallback extends android.support.v4.media.a_2 {

    /** A final reference to the HomeFragment. */
    public final HomeFragment fragment;
    /** The index of the clicked item. */
    public final int position;

    public HomeAdCallback(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
        this.position = i;
    }

    @Override
    public final void e() {
    }

    /**
     * f() and h() both continue to the clicked item and clear interstitialAd. Only f() loads a new
     * ad first.
     */
    @Override
    public final void f() {
        HomeFragment homeFragment = this.fragment;
        homeFragment.loadInterstitialAd();
        homeFragment.onHomeItemClicked(this.position);
        homeFragment.interstitialAd = null;
    }

    /**
     * No new ad is loaded on this path, so interstitialAd stays null until loaded elsewhere.
     */
    @Override
    public final void h(g8.a_2 adError) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.onHomeItemClicked(this.position);
        homeFragment.interstitialAd = null;
    }

    @Override
    public final void i() {
    }

    @Override
    public final void k() {
    }
}
