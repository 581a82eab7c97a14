/*
 * Receives the result of an interstitial ad load and stores it in the detail screen's shared
 * static slot, logging each outcome.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class HoroScopeDetailActivity$AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the slot makes showInterstitialAndFinish close the screen without an ad.
        AppConstants.log("AdCheckerIsHere", "Horoscope AD", "NOT LOADED");
        HoroScopeDetailActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd2) {
        AppConstants.log("AdCheckerIsHere", "Horoscope AD", "LOADED");
        HoroScopeDetailActivity.interstitialAd = interstitialAd2;
    }
}
