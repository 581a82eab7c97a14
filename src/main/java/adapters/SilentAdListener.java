package adapters;

/**
 * Ignores load failures: onAdFailedToLoad has an empty body, so the slot is left as it was.
 */
public final class SilentAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
}
