/*
 * Continues to the stories list for the saved type after a full-screen interstitial ends, whether
 * it was dismissed or failed to show.
 */
package app.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final MyStoriesFragment fragment;
    public final String type;

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public InterstitialCallback(MyStoriesFragment myStoriesFragment, String str) {
        super();
        this.fragment = myStoriesFragment;
        this.type = str;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // loadAd runs before interstitialAd is cleared. AdCheckAction checks the cleared field, so
        // until a new ad is assigned, the next interval opens the list directly.
        this.fragment.loadAd();
        this.fragment.openStoriesList(this.type);
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        MyStoriesFragment storiesFragment = this.fragment;
        String str = this.type;
        MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.Companion;
        storiesFragment.openStoriesList(str);
        // Clearing the field after a failure keeps the same ad object from being shown again.
        this.fragment.interstitialAd = null;
    }
}
