package app.calendar2;

import com.elnevo.hindicalender.R;
import ld.e_2;
import ld.h_2;

/**
 * Third tutorial step: highlights the pooja thali with the move-thali text and chains
 * TutorialDoneStep.
 */
public final class TutorialNextStep implements e_2 {
    public final TutorialGodsAartiStep step;

    public TutorialNextStep (TutorialGodsAartiStep step) {
        this.step = step;
    }
    @Override
    public final void a () {
    }

    @Override
    public final void b () {
        // step.step reaches the TutorialListener through TutorialGodsAartiStep.
        h_2.b_2 builder1 = new h_2.b_2(step.step.fragment.u());
        builder1.c(BellAnimationFragment.poojaThali);
        h_2.g(builder1.a, step.step.fragment.I(R.string.string_tutorial_next));
        h_2.b(builder1.a, step.step.fragment.H().getColor(R.color.lightBlack));
        h_2.a(builder1.a);
        h_2.p(builder1.a, step.step.fragment.I(R.string.string_tutorial_move_thali));
        builder1.a(500);
        builder1.b(new TutorialDoneStep(this));

        step.step.fragment.tutorialView = builder1.d();
    }
}
