/*
 * Builds a banner ad for a PanchangFragment when run. A fresh AdView replaces whatever the
 * fragment's adContainer held, gets an anchored adaptive size from the container width, and then
 * requests an ad. Any exception is printed and ends the run, so no ad is shown.
 */
package app.horoscope;

import android.util.DisplayMetrics;
import android.view.Display;

import constants.AppConstants;

import com.google.android.gms.ads.AdView;

import java.util.Objects;

public final class AdViewLoader implements Runnable
{
	public final PanchangFragment fragment;
	
	public AdViewLoader(final PanchangFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void run()
	{
		try
		{
			fragment.adView = new AdView(fragment.requireContext());
			fragment.adView.setAdUnitId(AppConstants.bannerAdUnitId);
			// Clearing first keeps a single ad view in the container when run is called again.
			fragment.adContainer.removeAllViews();
			fragment.adContainer.addView(fragment.adView);
			Objects.requireNonNull(fragment);
			com.google.android.gms.ads.AdSize adSize;
			try
			{
				final Display defaultDisplay = fragment.requireActivity().getWindowManager().getDefaultDisplay();
				final DisplayMetrics metrics = new DisplayMetrics();
				defaultDisplay.getMetrics(metrics);
				final float density = metrics.density;
				final float containerWidth = fragment.adContainer.getWidth();
				// Banner width in dp; falls back to the screen width while the container has no width yet
				final int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
				// Example: a 1080 px container at density 2.75 gives 1080 / 2.75 = 392.7, cast to
				// 392 dp. If sizing throws, adSize stays null, setAdSize is skipped and the load
				// still goes ahead.
				adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				adSize = null;
			}
			if (adSize != null)
				fragment.adView.setAdSize(adSize);
			
			final com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
			final com.google.android.gms.ads.AdRequest adRequest = builder.build();
			fragment.adView.loadAd(adRequest);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
