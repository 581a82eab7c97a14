/*
 * Animator listener bound to one bottom app bar that overrides only the start callback.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarStartListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public BottomBarStartListener(BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // Always throws a NullPointerException.
      throw null;
   }
}
