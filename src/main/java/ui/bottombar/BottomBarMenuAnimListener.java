/*
 * Animation listener that acts only when an animation finishes without being cancelled. In that
 * case it swaps in the bar's pending menu if u0 is non-zero, then moves the action menu view
 * through a BottomBarTranslateTask. A cancel sets a flag that skips this end work, because
 * Animator still calls onAnimationEnd after onAnimationCancel.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarMenuAnimListener extends AnimatorListenerAdapter {
   public final boolean animate;
   /**
    * Only onAnimationCancel sets this flag, and nothing resets it, so one instance serves a single
    * animation run.
    */
   public boolean cancelled;
   public final BottomAppBar bar;
   public final ActionMenuView menuView;
   public final int offset;

   public BottomBarMenuAnimListener(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
      this.bar = bar;
      this.menuView = menuView;
      this.offset = offset;
      this.animate = animate;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (!this.cancelled) {
         int pendingMenu = this.bar.u0;
         boolean menuReplaced;
         if (pendingMenu != 0) {
            menuReplaced = true;
         } else {
            menuReplaced = false;
         }

         if (menuReplaced) {
            // u0 is zeroed before inflating, so the pending menu is applied only once. The menu is
            // cleared first, so only the items added by n remain.
            this.bar.u0 = 0;
            this.bar.getMenu().clear();
            this.bar.n(pendingMenu);
         }

         BottomAppBar targetBar = this.bar;
         ActionMenuView targetMenu = this.menuView;
         int targetOffset = this.offset;
         boolean targetAnimate = this.animate;
         BottomBarTranslateTask task = new BottomBarTranslateTask(targetBar, targetMenu, targetOffset, targetAnimate);
         // A freshly inflated menu is laid out first, so the translation is posted.
         if (menuReplaced) {
            targetMenu.post(task);
         } else {
            task.run();
         }

      }
   }
}
