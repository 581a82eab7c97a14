package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;
import constants.AppConstants;

/**
 * Holds what navigateToAction needs, so navigation can wait until f or h fires.
 */
public final class ChapterSaveCallback extends android.support.v4.media.a_2 {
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
  public final void e() {
  }

  /**
   * f and h both navigate and then clear adManager, so navigation happens on either path and the
   * stored object is not reused.
   */
  @Override
  public final void f() {
    this.viewModel.navigateToAction(this.almerex, this.source, this.chapter);
    this.viewModel.adManager = null;
  }

  @Override
  public final void h(g8.a_2 adError) {
    this.viewModel.navigateToAction(this.almerex, this.source, this.chapter);
    AppConstants.log("Counterzzz", "FailedMethod", "");
    this.viewModel.adManager = null;
  }

  @Override
  public final void i() {
  }

  @Override
  public final void k() {
  }
}
