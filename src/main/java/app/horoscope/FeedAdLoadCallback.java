package app.horoscope;

import constants.AppConstants;

/**
 * Stores a loaded ad for FeedFragment's back handler. A failed load leaves the field null, so back
 * navigation goes ahead without an ad.
 */
public final class FeedAdLoadCallback extends q8.InterstitialAdLoadCallback
{
	@Override
	public final void onAdFailedToLoad(final g8.LoadAdError loadAdError)
	{
		AppConstants.log("AdCheckerIsHere", "Calendar AD", "NOT LOADED");
		FeedFragment.interstitialAd = null;
	}
	
	@Override
	public final void onAdLoaded(final q8.InterstitialAd interstitialAd)
	{
		final q8.InterstitialAd interstitialAd2 = interstitialAd;
		AppConstants.log("AdCheckerIsHere", "Calendar AD", "LOADED");
		FeedFragment.interstitialAd = interstitialAd2;
	}
}
