/*
 * Stores the outcome of an interstitial load on HoroScopeDetailActivity. a() leaves the field
 * null. b() keeps the ad and attaches an InterstitialAdCallback, which can clear the field again
 * later.
 */
package app.calendar.ui;

import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

public final class InterstitialAdLoader extends j6.b_2 {
    public final HoroScopeDetailActivity activity;

    public InterstitialAdLoader(HoroScopeDetailActivity activity) {
        this.activity = activity;
    }

    public void a(b6.k_2 loadAdError) {
        this.activity.interstitialAd = null;
    }

    public void b(Object obj) {
        this.activity.interstitialAd = (j6.a_2) obj;
        this.activity.interstitialAd.b(new InterstitialAdCallback(this));
    }
}
