package app.horoscope;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.elnevo.hindicalender.java.fragments.HomeFragment;

/**
 * Interstitial ad callback that continues with the clicked home item
 * once the ad is dismissed or fails to show.
 */
public final class HomeAdCallback extends FullScreenContentCallback {

    /** A final reference to the HomeFragment. */
    public final HomeFragment fragment;
    /** The index of the clicked item. */
    public final int position;

    public HomeAdCallback(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
        this.position = i;
    }

    @Override
    public final void onAdClicked() {
    }

    /**
     * f() and h() both continue to the clicked item and clear interstitialAd. Only f() loads a new
     * ad first.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        HomeFragment homeFragment = this.fragment;
        homeFragment.loadInterstitialAd();
        homeFragment.onHomeItemClicked(this.position);
        homeFragment.interstitialAd = null;
    }

    /**
     * No new ad is loaded on this path, so interstitialAd stays null until loaded elsewhere.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.onHomeItemClicked(this.position);
        homeFragment.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
