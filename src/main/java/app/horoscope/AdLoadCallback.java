/*
 * Receives the result of an interstitial ad load and records it on the festivals fragment. A
 * loaded ad is stored in its interstitialAd field, and a failed load sets that field to null.
 */
package app.horoscope;

public final class AdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final FestivalsFragment fragment;

    public AdLoadCallback(final FestivalsFragment festivalsFragment) {
        this.fragment = festivalsFragment;
    }

    @Override
    public final void onAdFailedToLoad(final com.google.android.gms.ads.LoadAdError error) {
            this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            this.fragment.interstitialAd=ad;
    }
}
