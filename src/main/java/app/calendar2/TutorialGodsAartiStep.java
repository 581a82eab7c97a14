/*
 * Follows TutorialListener in the showcase chain. When the previous showcase is dismissed, it
 * highlights the static showAartiButton with the gods-aarti text and a "next" label. It then hands
 * on to TutorialNextStep, passing itself so later steps can reach the fragment.
 */
package app.calendar2;

import com.elnevo.hindicalender.R;
import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class TutorialGodsAartiStep implements IShowcaseListener {
    public final TutorialListener step;

    public TutorialGodsAartiStep (TutorialListener step) {
        this.step = step;
    }
    @Override
    public final void onShowcaseDisplayed (MaterialShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseDismissed (MaterialShowcaseView showcaseView) {
        MaterialShowcaseView.Builder builder1 = new MaterialShowcaseView.Builder(step.fragment.getActivity());
        builder1.setTarget(BellAnimationFragment.showAartiButton);
        builder1.setDismissText(step.fragment.getString(R.string.string_tutorial_next));
        builder1.setMaskColour(step.fragment.getResources().getColor(R.color.lightBlack));
        builder1.setDismissOnTouch(true);
        builder1.setContentText(step.fragment.getString(R.string.string_tutorial_gods_aarti));
        builder1.setDelay(500);
        builder1.setListener(new TutorialNextStep(this));

        // Every step stores its showcase in the same fragment.tutorialView, replacing the previous
        // one.
        step.fragment.tutorialView = builder1.show();
    }
}
