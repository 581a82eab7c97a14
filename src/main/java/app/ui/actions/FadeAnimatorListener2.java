/*
 * Sets each frame's animated Float as the alpha of the controller's backgroundView, centerView and
 * secondaryView, so the three fade together; any of them that is null is skipped. A frame value of
 * 0.5f, for example, makes all present views half transparent, and non-Float animator values throw
 * on the cast.
 */
package app.ui.actions;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Objects;

public final class FadeAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final OverflowLayoutController owner;

    public FadeAnimatorListener2(OverflowLayoutController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OverflowLayoutController owner = this.owner;
        Objects.requireNonNull(owner);
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        View view = owner.backgroundView;
        if (view != null) {
            view.setAlpha(floatValue);
        }
        View view2 = owner.centerView;
        if (view2 != null) {
            view2.setAlpha(floatValue);
        }
        View view3 = owner.secondaryView;
        if (view3 != null) {
            view3.setAlpha(floatValue);
        }
    }
}
