/*
 * Counts down 20 seconds in one-second ticks and logs the whole seconds left; for example, 14500
 * ms left logs 14. Finishing does nothing.
 */
package app.calendar.handlers;

import android.os.CountDownTimer;

import constants.AppConstants;

public final class AdLoadTimer extends CountDownTimer {
   public AdLoadTimer() {
      super(20000L, 1000L);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      AppConstants.log("CheckAdLoad", "", millisUntilFinished / 1000L);
   }

   @Override
   public final void onFinish() {
   }
}
