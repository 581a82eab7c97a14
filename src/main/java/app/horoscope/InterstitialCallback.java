package app.horoscope;

public final class InterstitialCallback extends android.support.v4.media.a_2
{
	public final FeedFragment fragment;
	
	@Override
	public final void e()
	{
	
	}
	
	@Override
	public final void f()
	{
		fragment.loadInterstitialAd();
		if (fragment.getActivity() != null)
		{
			fragment.getActivity().getSupportFragmentManager().popBackStack();
		}
		FeedFragment.interstitialAd = null;
	}
	
	@Override
	public final void h(final g8.AdError adError)
	{
		if (fragment.getActivity() != null)
		{
			fragment.getActivity().getSupportFragmentManager().popBackStack();
		}
		FeedFragment.interstitialAd = null;
	}
	
	@Override
	public final void i()
	{
	
	}
	
	@Override
	public final void k()
	{
	
	}
	
	public InterstitialCallback(final FeedFragment fragment)
	{
		this.fragment = fragment;
	}
}
