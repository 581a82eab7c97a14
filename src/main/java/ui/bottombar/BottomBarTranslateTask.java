/*
 * Runnable that sets the menu view's horizontal translation to what bar.y returns for that view,
 * offset and animate flag. BottomBarMenuAnimListener either runs it at once or posts it to the
 * view.
 */
package ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarTranslateTask implements Runnable {
   public final boolean animate;
   public final BottomAppBar bar;
   public final ActionMenuView menuView;
   public final int offset;

   public BottomBarTranslateTask(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
      this.bar = bar;
      this.menuView = menuView;
      this.offset = offset;
      this.animate = animate;
   }

   @Override
   public final void run() {
      ActionMenuView view = this.menuView;
      view.setTranslationX(this.bar.y(view, this.offset, this.animate));
   }
}
