/*
 * Click handler that finishes PoojaEtcActivity, which closes the screen it is attached to.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcCloseListener implements View.OnClickListener {
   public final PoojaEtcActivity activity;

   public PoojaEtcCloseListener(PoojaEtcActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }
}
