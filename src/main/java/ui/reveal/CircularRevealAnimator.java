/*
 * Creates a reveal animator for an e_2 view. An ObjectAnimator drives e_2.b_2.a through e_2.a_2.b
 * toward a new e_2.d_2(x, y, z). On API 21 and later, a platform circular reveal centred at (x, y)
 * plays alongside it.
 */
package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import ui.reveal.e_2;

public final class CircularRevealAnimator {

    public static Animator createRevealAnimator(e_2 view, float x, float y, float z) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(view, e_2.b_2.a, e_2.a_2.b, 
                new e_2.d_2[] { new e_2.d_2(x, y, z) });
        
        // ViewAnimationUtils.createCircularReveal needs API 21, so older devices get only the
        // property animator.
        if (Build.VERSION.SDK_INT < 21) {
            return ofObject;
        }

        e_2.d_2 revealInfo = view.getRevealInfo();
        if (revealInfo == null) {
            // The view's current reveal info must be set beforehand, because its c value is passed
            // to createCircularReveal as the start radius.
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }

        // The centre is truncated to ints, so x 10.7 becomes 10; z is the end radius.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) view, (int) x, (int) y, revealInfo.c, z);
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts both at once, keeping the property animation and the clip in step.
        animatorSet.playTogether(ofObject, createCircularReveal);
        return animatorSet;
    }
}
