// Stand-in for Google Mobile Ads (AdMob), com.google.android.gms.ads: the SDK version with this API
// (play-services-ads-lite 25.x) does not resolve from Maven Central. Ads never fill: every load
// fails promptly through the caller's own failure callback, posted on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The one answer every load gets here: no fill, delivered on the main looper. */
    static void postNoFill(java.util.function.Consumer<LoadAdError> callback) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(error));
    }

    public static void failLoad(AdLoadCallback<?> callback) {
        postNoFill(callback::onAdFailedToLoad);
    }
}
