// Stand-in for Facebook Audience Network (com.facebook.ads): the served SDK needs its own services
// and network to answer. Ads never fill: every load fails promptly through the listener's onError,
// posted on the main looper.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() { return new InterstitialLoadAdConfigBuilder(); }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() { AdError.postNoFill(this, listener); }

    public boolean isAdLoaded() { return false; }

    public boolean show() { return false; }

    @Override
    public void destroy() {}

    @Override
    public String getPlacementId() { return placementId; }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }

    public static final class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(listener); }
    }
}
