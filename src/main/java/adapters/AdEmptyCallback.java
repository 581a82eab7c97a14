/*
 * Ad listener that ignores failed ad loads by doing nothing.
 */
package adapters;

public final class AdEmptyCallback extends com.google.android.gms.ads.AdListener {

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
    }
}
