// Stand-in for Facebook Audience Network (com.facebook.ads): the served SDK needs its own services
// and network to answer. Ads never fill: every load fails promptly through the listener's onError,
// posted on the main looper.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
