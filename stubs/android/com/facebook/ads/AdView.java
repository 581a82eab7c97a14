// Stand-in for Facebook Audience Network (com.facebook.ads): the served SDK needs its own services
// and network to answer. Ads never fill: every load fails promptly through the listener's onError,
// posted on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() { return new AdViewLoadConfigBuilder(); }

    public void loadAd(AdViewLoadConfig config) {
        this.listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() { AdError.postNoFill(this, listener); }

    @Override
    public void destroy() {}

    @Override
    public String getPlacementId() { return placementId; }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) { this.listener = listener; }
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() { return new AdViewLoadConfig(listener); }
    }
}
