/*
 * Forwards each frame's animated value, cast to Float, to
 * OverflowLayoutController.applyAnimatedValue; requireNonNull fails fast on a null owner, and an
 * animator producing non-Float values throws ClassCastException.
 */
package app.ui.actions;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {

    public final OverflowLayoutController owner;

    public AnimatedValueListener(OverflowLayoutController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OverflowLayoutController owner = this.owner;
        Objects.requireNonNull(owner);
        owner.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
