package adapters;

/**
 * Failure listener for the holidays ad loader. The ad row simply stays unfilled.
 */
public final class EmptyAdListener2 extends com.google.android.gms.ads.AdListener {

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        // No action on ad failure
    }
}
