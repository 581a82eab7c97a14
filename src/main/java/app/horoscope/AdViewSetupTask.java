package app.horoscope;

import com.google.android.gms.ads.AdView;

import constants.AppConstants;

/**
 * Puts a fresh banner into adContainer and loads a request. Any exception is printed and does not
 * leave run().
 */
public final class AdViewSetupTask implements Runnable {
    public final MuhuratFragment fragment;

    public AdViewSetupTask(MuhuratFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            if (fragment.v() != null) {
                fragment.adView = new AdView(fragment.v());
                fragment.adView.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
                // Clearing first means repeated runs leave exactly one banner in the container.
                fragment.adContainer.removeAllViews();
                fragment.adContainer.addView(fragment.adView);

                g8.f adSize = MuhuratFragment.buildAdSize(fragment);
                fragment.adView.setAdSize(adSize);

                g8.e_2.a_2 requestBuilder = new g8.e_2.a_2();
                g8.e_2 adRequest = new g8.e_2(requestBuilder);
                fragment.adView.b(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
