/*
 * Bound to one e_2 view: it calls view.b() when an animation starts and view.a() when it ends.
 */
package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ui.reveal.e_2;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final e_2 view;

    public RevealAnimatorListener(e_2 view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also delivers onAnimationEnd after a cancel, so a() runs in that case too.
        view.a();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        view.b();
    }
}
