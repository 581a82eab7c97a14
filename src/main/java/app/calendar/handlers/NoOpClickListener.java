/*
 * Shared click listener, used through INSTANCE. Its click only reads
 * HoroScopeDetailActivity.interstitialAd into a local and changes nothing else.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
        com.google.android.gms.ads.interstitial.InterstitialAd ad = HoroScopeDetailActivity.interstitialAd;
        // Currently no action needed here
    }
}
