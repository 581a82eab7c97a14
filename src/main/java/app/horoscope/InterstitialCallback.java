/*
 * Handles the end of the interstitial shown from FeedFragment's back handler. After dismissal or a
 * failed show it pops the back stack when an activity is attached, then clears the static
 * FeedFragment.interstitialAd. Only dismissal starts loading the next ad.
 */
package app.horoscope;

public final class InterstitialCallback extends com.google.android.gms.ads.FullScreenContentCallback
{
	public final FeedFragment fragment;
	
	@Override
	public final void onAdClicked()
	{
	
	}
	
	@Override
	public final void onAdDismissedFullScreenContent()
	{
		fragment.loadInterstitialAd();
		if (fragment.getActivity() != null)
		{
			fragment.getActivity().getSupportFragmentManager().popBackStack();
		}
		FeedFragment.interstitialAd = null;
	}
	
	@Override
	public final void onAdFailedToShowFullScreenContent(final com.google.android.gms.ads.AdError adError)
	{
		if (fragment.getActivity() != null)
		{
			fragment.getActivity().getSupportFragmentManager().popBackStack();
		}
		FeedFragment.interstitialAd = null;
	}
	
	@Override
	public final void onAdImpression()
	{
	
	}
	
	@Override
	public final void onAdShowedFullScreenContent()
	{
	
	}
	
	public InterstitialCallback(final FeedFragment fragment)
	{
		this.fragment = fragment;
	}
}
