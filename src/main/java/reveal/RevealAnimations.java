/*
 * Builds one animator for a circular reveal. It pairs a property animation of the view's
 * RevealInfo with the platform circular-reveal clip. Both are played together, so the drawn state
 * and the clip move in step.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

public final class RevealAnimations {
    public static Animator createRevealAnimator(
            @NonNull final RevealView view, final float x, final float y, final float radius) {
        // The property animator runs the RevealInfo from its current value to the target centre
        // and radius through the shared evaluator.
        final ObjectAnimator revealDataAnimator =
                ObjectAnimator.ofObject(
                        view,
                        RevealView.RevealInfoProperty.REVEAL_INFO,
                        RevealView.RevealInfoEvaluator.EVALUATOR,
                        new RevealView.RevealInfo(x, y, radius));

        // The current RevealInfo supplies the start radius, so the caller must set one first.
        final RevealView.RevealInfo initialRevealInfo = view.getRevealInfo();

        if (initialRevealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        final float fromRadius = initialRevealInfo.radius;
        // The view must really be a View, or the cast throws. The centre is cut down to int, so
        // 10.7 becomes 10.
        final Animator viewRadiusAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) view,
                        (int) x,
                        (int) y,
                        fromRadius,
                        radius);

        final AnimatorSet revealAnimatorSet = new AnimatorSet();
        revealAnimatorSet.playTogether(revealDataAnimator, viewRadiusAnimator);

        return revealAnimatorSet;
    }
}
