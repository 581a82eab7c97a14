package app.calendar2;

import com.elnevo.hindicalender.R;

/**
 * Tutorial step for BellAnimationFragment. a() does nothing; b() builds the step anchored on
 * moreGodsButton.
 */
public final class TutorialListener implements ld.e_2 {
    public final BellAnimationFragment fragment;


    public TutorialListener(BellAnimationFragment fragment) {

        this.fragment = fragment;

    }


    @Override
        public final void a() {

    }

    @Override
    public final void b() {

        //TUTORIAL

        ld.h_2.b_2 builder = new ld.h_2.b_2(fragment.getContext());
        builder.c(fragment.moreGodsButton);


        String string_tutorial_next = fragment.getString(R.string.string_tutorial_next);
        ld.h_2.g(builder.a, string_tutorial_next);
        ld.h_2.a(builder.a);
        int lightBlack = fragment.getResources().getColor(R.color.lightBlack);
        ld.h_2.b(builder.a, lightBlack);


        String itemString = fragment.getString(R.string.string_tutorial_god_list);
        ld.h_2.p(builder.a, itemString);

        builder.a(500);


        // Chains TutorialGodsAartiStep as the next step and stores the built result in
        // fragment.tutorialView.
        builder.b(new TutorialGodsAartiStep(TutorialListener.this));

        fragment.tutorialView = builder.d();


    }
}
