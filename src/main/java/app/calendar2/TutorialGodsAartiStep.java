package app.calendar2;

import com.elnevo.hindicalender.R;
import ld.e_2;
import ld.h_2;

/**
 * Second tutorial step, reached from TutorialListener: highlights the aarti button and chains
 * TutorialNextStep. Each step keeps its predecessor so later steps can reach the fragment.
 */
public final class TutorialGodsAartiStep implements e_2 {
    public final TutorialListener step;

    public TutorialGodsAartiStep (TutorialListener step) {
        this.step = step;
    }
    @Override
    public final void a () {
    }

    @Override
    public final void b () {
        h_2.b_2 builder1 = new h_2.b_2(step.fragment.u());
        builder1.c(BellAnimationFragment.showAartiButton);
        h_2.g(builder1.a, step.fragment.I(R.string.string_tutorial_next));
        h_2.b(builder1.a, step.fragment.H().getColor(R.color.lightBlack));
        h_2.a(builder1.a);
        h_2.p(builder1.a, step.fragment.I(R.string.string_tutorial_gods_aarti));
        builder1.a(500);
        builder1.b(new TutorialNextStep(this));

        step.fragment.tutorialView = builder1.d();
    }
}
