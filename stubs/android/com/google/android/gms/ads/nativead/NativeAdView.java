// Stand-in for Google Mobile Ads (AdMob), com.google.android.gms.ads: the SDK version with this API
// (play-services-ads-lite 25.x) does not resolve from Maven Central. Ads never fill: every load
// fails promptly through the caller's own failure callback, posted on the main looper.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View advertiserView;
    private View bodyView;
    private View callToActionView;
    private View headlineView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAdvertiserView(View view) { this.advertiserView = view; }

    public View getAdvertiserView() { return advertiserView; }

    public void setBodyView(View view) { this.bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setIconView(View view) { this.iconView = view; }

    public View getIconView() { return iconView; }

    public void setPriceView(View view) { this.priceView = view; }

    public View getPriceView() { return priceView; }

    public void setStarRatingView(View view) { this.starRatingView = view; }

    public View getStarRatingView() { return starRatingView; }

    public void setStoreView(View view) { this.storeView = view; }

    public View getStoreView() { return storeView; }

    public void setMediaView(MediaView view) { this.mediaView = view; }

    public MediaView getMediaView() { return mediaView; }

    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }

    public void destroy() {}
}
