// Stand-in for Google Mobile Ads (AdMob), com.google.android.gms.ads: the SDK version with this API
// (play-services-ads-lite 25.x) does not resolve from Maven Central. Ads never fill: every load
// fails promptly through the caller's own failure callback, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context) {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
        }
    }
}
