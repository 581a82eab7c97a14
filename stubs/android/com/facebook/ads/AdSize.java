// Stand-in for Facebook Audience Network (com.facebook.ads): the served SDK needs its own services
// and network to answer. Ads never fill: every load fails promptly through the listener's onError,
// posted on the main looper.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
