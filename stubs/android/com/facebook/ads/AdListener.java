// Stand-in for Facebook Audience Network (com.facebook.ads): the served SDK needs its own services
// and network to answer. Ads never fill: every load fails promptly through the listener's onError,
// posted on the main looper.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
