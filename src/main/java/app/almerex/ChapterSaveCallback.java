/*
 * Finishes a chapter navigation that was held back for an interstitial ad. Once the ad is
 * dismissed or fails to show, navigateToAction runs with the stored arguments and the fragment's
 * adManager is cleared. The click, impression and shown callbacks do nothing, so this callback
 * does not navigate while the ad is on screen.
 */
package app.almerex;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;
import constants.AppConstants;

/**
 * Holds what navigateToAction needs, so navigation can wait until the ad is dismissed or fails to show.
 */
public final class ChapterSaveCallback extends FullScreenContentCallback {
  public final GeetaFragment viewModel;
  public final Almerex almerex;
  public final String source;
  public final Chapter chapter;

  public ChapterSaveCallback(GeetaFragment geetaFragment, Almerex almerex, String string, Chapter chapter) {
    super();
    this.viewModel = geetaFragment;
    this.almerex = almerex;
    this.source = string;
    this.chapter = chapter;
  }

  @Override
  public final void onAdClicked() {
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    this.viewModel.navigateToAction(this.almerex, this.source, this.chapter);
    // Cleared only after navigation, so the fragment still holds the ad object while
    // navigateToAction runs.
    this.viewModel.adManager = null;
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    this.viewModel.navigateToAction(this.almerex, this.source, this.chapter);
    AppConstants.log("Counterzzz", "FailedMethod", "");
    this.viewModel.adManager = null;
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdShowedFullScreenContent() {
  }
}
