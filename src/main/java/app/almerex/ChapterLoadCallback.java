package app.almerex;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;
import constants.AppConstants;

/**
 * If the ad fails to load, navigation goes ahead at once. If it loads, it waits for ChapterSaveCallback.
 */
public final class ChapterLoadCallback extends InterstitialAdLoadCallback {
    public final GeetaFragment viewModel;
    public final Almerex almerex;
    public final String source;
    public final Chapter chapter;

    public ChapterLoadCallback(GeetaFragment geetaFragment2, Almerex almerex, String string, Chapter chapter) {
        super();
        this.viewModel = geetaFragment2;
        this.almerex = almerex;
        this.source = string;
        this.chapter = chapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.viewModel.navigateToAction(this.almerex, this.source, this.chapter);
        AppConstants.log("Counterzzz", "Main FailedMethod", "");
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {

        // The loaded object is stored in adManager before show and setFullScreenContentCallback are called. The null check below
        // rereads that field.
        this.viewModel.adManager = interstitialAd;

        interstitialAd.show(this.viewModel.requireActivity());
        InterstitialAd loadedAd = this.viewModel.adManager;
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new ChapterSaveCallback(this.viewModel, this.almerex, this.source, this.chapter));
        }
    }
}
