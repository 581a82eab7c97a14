/*
 * Middle step of the showcase chain. When the aarti-button showcase is dismissed, it targets the
 * static poojaThali view with the move-thali text after 500 ms. It then passes itself to
 * TutorialDoneStep for the final step.
 */
package app.calendar2;

import com.elnevo.hindicalender.R;
import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class TutorialNextStep implements IShowcaseListener {
    public final TutorialGodsAartiStep step;

    public TutorialNextStep (TutorialGodsAartiStep step) {
        this.step = step;
    }
    @Override
    public final void onShowcaseDisplayed (MaterialShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseDismissed (MaterialShowcaseView showcaseView) {
        // step.step.fragment reaches the fragment through TutorialGodsAartiStep and its
        // TutorialListener, and the builder is bound to that fragment's activity.
        MaterialShowcaseView.Builder builder1 = new MaterialShowcaseView.Builder(step.step.fragment.getActivity());
        builder1.setTarget(BellAnimationFragment.poojaThali);
        builder1.setDismissText(step.step.fragment.getString(R.string.string_tutorial_next));
        builder1.setMaskColour(step.step.fragment.getResources().getColor(R.color.lightBlack));
        builder1.setDismissOnTouch(true);
        builder1.setContentText(step.step.fragment.getString(R.string.string_tutorial_move_thali));
        builder1.setDelay(500);
        builder1.setListener(new TutorialDoneStep(this));

        step.step.fragment.tutorialView = builder1.show();
    }
}
