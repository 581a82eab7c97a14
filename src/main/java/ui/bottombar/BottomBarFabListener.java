/*
 * Visibility listener for a floating action button on a bottom app bar. When a is called, it
 * shifts the button horizontally to the value bar.z gives for the stored offset. It then calls the
 * button's m with a second, nested listener and true.
 */
package ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabListener extends FloatingActionButton.OnVisibilityChangedListener {
   public final BottomAppBar bar;
   public final int offset;

   public BottomBarFabListener(BottomAppBar bar, int offset) {
      this.bar = bar;
      this.offset = offset;
   }

   @Override
   public final void a(FloatingActionButton fab) {
      fab.setTranslationX(this.bar.z(this.offset));
      FloatingActionButton.OnVisibilityChangedListener shownListener = new FloatingActionButton.OnVisibilityChangedListener() {
         @Override
         public final void b() {
            BottomAppBar shownBar = BottomBarFabListener.this.bar;
         }
      };
      fab.m(shownListener, true);
   }
}
