/*
 * Ends a chained showcase tutorial. When the thali showcase from TutorialNextStep is dismissed, it
 * highlights BellAnimationFragment's play/pause button with the play-song text and the done label
 * after a 500 ms delay. Its listener is MenuEnableCallback rather than another step, so the chain
 * stops here.
 */
package app.calendar2;

import com.elnevo.hindicalender.R;
import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class TutorialDoneStep implements IShowcaseListener {
    public final TutorialNextStep step;

    public TutorialDoneStep (TutorialNextStep step) {
        this.step = step;
    }
    @Override
    public final void onShowcaseDisplayed (MaterialShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseDismissed (MaterialShowcaseView showcaseView) {
        // step.step.step walks back through TutorialNextStep and TutorialGodsAartiStep to the
        // TutorialListener that holds the fragment.
        MaterialShowcaseView.Builder builder1 = new MaterialShowcaseView.Builder(step.step.step.fragment.getActivity());
        builder1.setTarget(BellAnimationFragment.playPauseButton);
        builder1.setDismissText(step.step.step.fragment.getString(R.string.string_tutorial_done));
        builder1.setMaskColour(step.step.step.fragment.getResources().getColor(R.color.lightBlack));
        builder1.setDismissOnTouch(true);
        builder1.setContentText(step.step.step.fragment.getString(R.string.string_tutorial_play_song));
        builder1.setDelay(500);
        builder1.setListener(new MenuEnableCallback());

        step.step.step.fragment.tutorialView = builder1.show();
    }
}
