package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import u2.q_2;

public final class AartiErrorListener implements q_2.a_2 {
   public final PoojaEtcActivity activity;

   public AartiErrorListener(PoojaEtcActivity activity) {
      this.activity = activity;
   }

   /**
    * Swaps content for the error layout; the loading view's visibility is not changed here.
    */
   @Override
   public final void e(u2.u_2 it) {
      activity.binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
      activity.binding.contentLayout.setVisibility(View.GONE);
   }
}
