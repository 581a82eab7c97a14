/*
 * Forwards the start and end of a reveal animation to the owning RevealView through onRevealStart
 * and onRevealEnd.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    @NonNull public final RevealView owner;

    public RevealAnimatorListener(@NonNull final RevealView owner) {
        this.owner = owner;
    }

    @Override public void onAnimationStart(@NonNull final Animator animation) {
        owner.onRevealStart();
    }

    @Override public void onAnimationEnd(@NonNull final Animator animation) {
        owner.onRevealEnd();
    }
}
