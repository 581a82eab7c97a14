/*
 * Links two steps of BellAnimationFragment's tutorial: nothing happens when a step appears, and
 * when it is dismissed a new showcase is built with the next-button and god-list strings, a
 * lightBlack mask, dismissal on touch and a 500 ms delay. That showcase's listener,
 * TutorialGodsAartiStep, receives this object, so the steps form a chain. The shown view replaces
 * fragment.tutorialView.
 */
package app.calendar2;

import com.elnevo.hindicalender.R;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Tutorial step for BellAnimationFragment. a() does nothing; b() builds the step anchored on
 * moreGodsButton.
 */
public final class TutorialListener implements IShowcaseListener {
    public final BellAnimationFragment fragment;


    public TutorialListener(BellAnimationFragment fragment) {

        this.fragment = fragment;

    }


    @Override
        public final void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

    }

    @Override
    public final void onShowcaseDismissed(MaterialShowcaseView showcaseView) {

        //TUTORIAL

        MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(fragment.getActivity());
        builder.setTarget(fragment.moreGodsButton);


        String string_tutorial_next = fragment.getString(R.string.string_tutorial_next);
        builder.setDismissText(string_tutorial_next);
        builder.setDismissOnTouch(true);
        int lightBlack = fragment.getResources().getColor(R.color.lightBlack);
        builder.setMaskColour(lightBlack);


        String itemString = fragment.getString(R.string.string_tutorial_god_list);
        builder.setContentText(itemString);

        builder.setDelay(500);


        builder.setListener(new TutorialGodsAartiStep(TutorialListener.this));

        fragment.tutorialView = builder.show();


    }
}
