package app.horoscope;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdView;

import g8.e_2;
import g8.f;

import constants.AppConstants;

public final class AdBannerLoader2 implements Runnable {
    public final FestivalsFragment host;

    @Override
    public final void run() {
        try {
            host.adView = new AdView(host.p0());
            host.adView.setAdUnitId(AppConstants.AD_UNIT_ID);
            // Existing children are cleared first, so repeated runs leave a single banner in the
            // container.
            host.adContainer.removeAllViews();
            host.adContainer.addView(host.adView);
            FestivalsFragment fragment = host;
            f adSize;
            // Adaptive banner width: the container's width, or the screen's if not laid out yet.
            try {
                Display defaultDisplay = fragment.o0().getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                float containerWidth = fragment.adContainer.getWidth();
                // The width is converted from pixels to dp. For example, with the container at 0,
                // a screen 1080 px wide and density 2.75, the width is 392.
                int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
                adSize = f.a(fragment.p0(), adWidth);
            } catch (Exception e) {
                e.printStackTrace();
                // If measuring throws, a null size is still passed to setAdSize.
                adSize = null;
            }
            host.adView.setAdSize(adSize);
            e_2.a_2 requestBuilder = new e_2.a_2();
            e_2 adRequest = new e_2(requestBuilder);
            host.adView.b(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdBannerLoader2(FestivalsFragment festivalsFragment) {
        host = festivalsFragment;
    }
}
