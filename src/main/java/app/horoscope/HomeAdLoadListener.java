/*
 * Native ad callback for the home screen that keeps the ad and an inflated but still empty ad view
 * on the fragment for later display.
 */
package app.horoscope;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.fragments.HomeFragment;

import constants.AppConstants;

/**
 * Stores the loaded native ad in the home fragment and inflates a view for it.
 */
public final class HomeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final HomeFragment fragment;

    public HomeAdLoadListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        HomeFragment homeFragment = this.fragment;
        // With no activity the loaded ad is dropped, and the fragment's earlier ad fields stay
        // unchanged.
        if (homeFragment.getActivity() != null) {
            homeFragment.nativeAd = nativeAd;
            homeFragment.nativeAdView = (NativeAdView) homeFragment.getActivity().getLayoutInflater().inflate(R.layout.native_ad_layout, null);
            AppConstants.log("CheckLoggg", "AdLoaded", "");
        }
    }
}
