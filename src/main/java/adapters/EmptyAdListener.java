/*
 * Ad listener whose failure callback does nothing, leaving the slot unchanged.
 */
package adapters;

public final class EmptyAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
}
