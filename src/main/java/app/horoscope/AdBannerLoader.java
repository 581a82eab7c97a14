/*
 * Builds a banner ad view for the owning HolidaysFragment, makes it the only child of the owner's
 * ad container, sizes it as an anchored adaptive banner for the current orientation and starts
 * loading an ad. As a Runnable it writes the owner's adView field and uses its adContainer,
 * context and activity, so the fragment must be attached when it runs. Exceptions are printed and
 * swallowed instead of being passed on.
 */
package app.horoscope;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdView;

import constants.AppConstants;

public final class AdBannerLoader implements Runnable{
    public final HolidaysFragment owner;

    public AdBannerLoader(HolidaysFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.adView = new AdView(owner.requireContext());
            owner.adView.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
            // Clearing the container first means running this again leaves one banner in it
            // instead of stacking views.
            owner.adContainer.removeAllViews();
            owner.adContainer.addView(owner.adView);
            com.google.android.gms.ads.AdSize adSize;
            try {
                Display defaultDisplay = owner.requireActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                float containerWidth = owner.adContainer.getWidth();
                // uses the screen width while the container has no measured width yet
                int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
                adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(owner.requireContext(), adWidth);
            } catch (Exception e) {
                e.printStackTrace();
                adSize = null;
            }
            if (adSize != null) {
                owner.adView.setAdSize(adSize);
            }
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            owner.adView.loadAd(adRequest);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
