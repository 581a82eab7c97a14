/*
 * Builds a banner ad view for the muhurat fragment when run. It places the view as the only child
 * of the fragment's ad container, sizes it through MuhuratFragment.buildAdSize and starts a plain
 * ad request. Nothing happens while the fragment has no activity, and any exception is printed
 * instead of thrown.
 */
package app.horoscope;

import com.google.android.gms.ads.AdView;

import constants.AppConstants;

public final class AdViewSetupTask implements Runnable {
    public final MuhuratFragment fragment;

    public AdViewSetupTask(MuhuratFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            if (fragment.getActivity() != null) {
                fragment.adView = new AdView(fragment.getActivity());
                fragment.adView.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
                // Clearing first keeps a single banner in the container if the task runs more than
                // once.
                fragment.adContainer.removeAllViews();
                fragment.adContainer.addView(fragment.adView);

                com.google.android.gms.ads.AdSize adSize = MuhuratFragment.buildAdSize(fragment);
                fragment.adView.setAdSize(adSize);

                com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                com.google.android.gms.ads.AdRequest adRequest = requestBuilder.build();
                fragment.adView.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
