/*
 * Animator listener that sets the given bottom app bar's p0 field to null when the animation ends.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimEndListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public BottomBarAnimEndListener(BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // This also runs after a cancel, since Animator calls onAnimationEnd after
      // onAnimationCancel.
      this.bar.p0 = null;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
