/*
 * Receives the interstitial ad load result for a FestivalsFragment and stores it in the fragment's
 * interstitialAd field, so that field holds either the loaded ad or null.
 */
package app.horoscope;

import constants.AppConstants;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadListener extends InterstitialAdLoadCallback {

    public final FestivalsFragment owner;


    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppConstants.log("AdCheckerIsHere","Feeds AD", "NOT LOADED");
        // Clearing the field on failure leaves no earlier loaded ad in place.
        owner.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AppConstants.log("AdCheckerIsHere", "Feeds AD", "LOADED");
        owner.interstitialAd = ad;
    }

    public AdLoadListener(FestivalsFragment outer) {
        super();
        owner = outer;
    }
}
