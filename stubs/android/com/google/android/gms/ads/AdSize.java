// Stand-in for Google Mobile Ads (AdMob), com.google.android.gms.ads: the SDK version with this API
// (play-services-ads-lite 25.x) does not resolve from Maven Central. Ads never fill: every load
// fails promptly through the caller's own failure callback, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
