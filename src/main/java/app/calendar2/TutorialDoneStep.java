package app.calendar2;

import com.elnevo.hindicalender.R;
import ld.e_2;
import ld.h_2;

/**
 * Last tutorial step: highlights the play/pause button with the play-song text and hands
 * MenuEnableCallback to the builder instead of a further step.
 */
public final class TutorialDoneStep implements e_2 {
    public final TutorialNextStep step;

    public TutorialDoneStep (TutorialNextStep step) {
        this.step = step;
    }
    @Override
    public final void a () {
    }

    @Override
    public final void b () {
        // step.step.step walks back through TutorialNextStep and TutorialGodsAartiStep to the
        // TutorialListener that owns the fragment.
        h_2.b_2 builder1 = new h_2.b_2(step.step.step.fragment.u());
        builder1.c(BellAnimationFragment.playPauseButton);
        h_2.g(builder1.a, step.step.step.fragment.I(R.string.string_tutorial_done));
        h_2.b(builder1.a, step.step.step.fragment.H().getColor(R.color.lightBlack));
        h_2.a(builder1.a);
        h_2.p(builder1.a, step.step.step.fragment.I(R.string.string_tutorial_play_song));
        builder1.a(500);
        builder1.b(new MenuEnableCallback());

        step.step.step.fragment.tutorialView = builder1.d();
    }
}
