/*
 * Receives the result of FeedFragment.loadInterstitialAd and stores it in the static
 * FeedFragment.interstitialAd, or sets that field to null on failure, so the back handler can tell
 * whether an ad is ready to show.
 */
package app.horoscope;

import constants.AppConstants;

public final class FeedAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
{
	@Override
	public final void onAdFailedToLoad(final com.google.android.gms.ads.LoadAdError loadAdError)
	{
		AppConstants.log("AdCheckerIsHere", "Calendar AD", "NOT LOADED");
		FeedFragment.interstitialAd = null;
	}
	
	@Override
	public final void onAdLoaded(final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd)
	{
		final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = interstitialAd;
		AppConstants.log("AdCheckerIsHere", "Calendar AD", "LOADED");
		FeedFragment.interstitialAd = interstitialAd2;
	}
}
