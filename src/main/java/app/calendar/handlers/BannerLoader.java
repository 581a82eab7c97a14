/*
 * Runnable that builds a fresh AdView for MainActivity and puts it into the static ad container.
 * It sizes the banner as an anchored adaptive banner, loads an ad and attaches AdLoadListener.
 * Each step logs a numbered marker, and any exception is logged rather than thrown to the caller.
 */
package app.calendar.handlers;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import constants.AppConstants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elnevo.hindicalender.java.activity.MainActivity;

public final class BannerLoader implements Runnable {

    public final MainActivity activity;

    public BannerLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AppConstants.log("CheckBannerLoading", "LoadBannerCalled: ", "");
            // Every run replaces the static adView, so the container holds only the newest banner.
            MainActivity.adView = new AdView(activity);
            MainActivity.adView.setAdUnitId(AppConstants.bannerAdUnitId);
            // Without a container the ad still loads, but it is never added to a layout.
            if (MainActivity.adContainer != null) {
                AppConstants.log("BlockChecker", "Block 1", "");
                MainActivity.adContainer.removeAllViews();
                MainActivity.adContainer.addView(MainActivity.adView);
            } else {
                AppConstants.log("BlockChecker", "Block 2", "");
            }

            // Adaptive banner size from the container width, or the screen width before layout
            AdSize adSize;
            try {
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float density = metrics.density;
                View container = MainActivity.adContainer;
                if (container != null) {
                    float containerWidth = container.getWidth();
                    // The width in dp is the pixel width divided by density. A container not yet
                    // laid out reports 0, so the screen width is used instead. For example, 1080
                    // px at density 2.75 gives 392 dp.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
                } else {
                    adSize = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                adSize = null;
            }
            // When sizing failed or no container exists, only a log entry is written and the load
            // below goes ahead.
            if (adSize != null) {
                AppConstants.log("BlockChecker", "Block 3", "");
                MainActivity.adView.setAdSize(adSize);
            } else {
                AppConstants.log("BlockChecker", "Block 4", "");
            }


            AdRequest adRequest = new AdRequest.Builder().build();

            MainActivity.adView.loadAd(adRequest);
            // AdLoadListener marks the banner as loaded and cancels MainActivity's timer.
            MainActivity.adView.setAdListener(new AdLoadListener(activity));

        } catch (Exception e) {
            AppConstants.log("BlockChecker", "Block 5", e.toString());
            e.printStackTrace();
        }
    }
}
