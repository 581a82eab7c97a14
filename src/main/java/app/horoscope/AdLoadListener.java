package app.horoscope;

import constants.AppConstants;
import g8.j_2;
import q8.a_2;
import q8.b_2;

/**
 * Holds the fragment's interstitial ad slot and sets it from the outcome of each load.
 */
public final class AdLoadListener extends b_2 {

    public final FestivalsFragment owner;


    @Override
    public final void g(j_2 error) {
        AppConstants.log("AdCheckerIsHere","Feeds AD", "NOT LOADED");
        // On failure the held ad is cleared, so an earlier ad is never kept after a failed load.
        owner.interstitialAd = null;
    }

    // j() is the success callback
    @Override
    public final void j(Object loaded) {
        a_2 ad = (a_2) loaded;
        AppConstants.log("AdCheckerIsHere", "Feeds AD", "LOADED");
        owner.interstitialAd = ad;
    }

    public AdLoadListener(FestivalsFragment outer) {
        super();
        owner = outer;
    }
}
