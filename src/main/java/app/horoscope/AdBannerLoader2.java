/*
 * Builds a Google Mobile Ads banner inside the host FestivalsFragment's ad container and starts
 * loading it. When run, it creates an AdView, puts it in the container in place of whatever was
 * there, works out an anchored adaptive banner size for the current orientation, and then requests
 * an ad. The host's adView field is overwritten on each run.
 */
package app.horoscope;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import constants.AppConstants;

public final class AdBannerLoader2 implements Runnable {
    public final FestivalsFragment host;

    @Override
    public final void run() {
        try {
            host.adView = new AdView(host.requireContext());
            host.adView.setAdUnitId(AppConstants.AD_UNIT_ID);
            // Clearing the container first keeps a repeated run from stacking a second banner
            // beside the old one.
            host.adContainer.removeAllViews();
            host.adContainer.addView(host.adView);
            FestivalsFragment fragment = host;
            AdSize adSize;
            // Adaptive banner width: the container's width, or the screen's if not laid out yet.
            try {
                Display defaultDisplay = fragment.requireActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                float containerWidth = fragment.adContainer.getWidth();
                // The ad size API takes width in density-independent pixels, so the pixel width is
                // divided by density; for example, 1080 px at density 3.0 gives 360 dp. A
                // container width of 0 means it has not been laid out yet.
                int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth);
            } catch (Exception e) {
                e.printStackTrace();
                adSize = null;
            }
            host.adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            host.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdBannerLoader2(FestivalsFragment festivalsFragment) {
        host = festivalsFragment;
    }
}
