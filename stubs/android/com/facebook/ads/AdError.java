// Stand-in for Facebook Audience Network (com.facebook.ads): the served SDK needs its own services
// and network to answer. Ads never fill: every load fails promptly through the listener's onError,
// posted on the main looper.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    /** Every load here ends in no fill, on the main looper. */
    static void postNoFill(Ad ad, AdListener listener) {
        if (listener != null) {
            AdError error = new AdError(NO_FILL_ERROR_CODE, "No Fill");
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(ad, error));
        }
    }
}
