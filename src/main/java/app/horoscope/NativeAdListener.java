package app.horoscope;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the calendar screen's native ad; the screen keeps its container as it is.
 */
public final class NativeAdListener extends AdListener {
}
