package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;
import constants.AppConstants;

/**
 * If g fires, navigation goes ahead at once. If j fires, it waits for ChapterSaveCallback.
 */
public final class ChapterLoadCallback extends q8.b_2 {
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
    public final void g(g8.j_2 loadAdError) {
        this.viewModel.navigateToAction(this.almerex, this.source, this.chapter);
        AppConstants.log("Counterzzz", "Main FailedMethod", "");
    }

    @Override
    public final void j(Object object) {

        // The loaded object is stored in adManager before d and b are called. The null check below
        // rereads that field.
        q8.a_2 interstitialAd = (q8.a_2)object;
        this.viewModel.adManager = interstitialAd;

        interstitialAd.d(this.viewModel.requireActivity());
        q8.a_2 loadedAd = this.viewModel.adManager;
        if (loadedAd != null) {
            loadedAd.b(new ChapterSaveCallback(this.viewModel, this.almerex, this.source, this.chapter));
        }
    }
}
