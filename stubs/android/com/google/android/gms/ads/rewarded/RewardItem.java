// Stand-in for Google Mobile Ads (AdMob), com.google.android.gms.ads: the SDK version with this API
// (play-services-ads-lite 25.x) does not resolve from Maven Central. Ads never fill: every load
// fails promptly through the caller's own failure callback, posted on the main looper.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
