/*
 * Logs MotionLayout transition callbacks and changes no state. Only the completion callback does
 * any checking: it compares the layout's current state id with its end state id and writes an
 * extra line when the transition finished at the end.
 */
package app.player;

import android.util.Log;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionTransitionListener implements MotionLayout.TransitionListener {

   @Override
   public final void onTransitionChange(MotionLayout motionLayout1, int motionLayout2, int motionLayout3, float motionLayout4) {

      Log.d("TAG", "onTransitionChange: motionLayoutCheckDiff Block 2 motionLayout1 = " + motionLayout1);
      Log.d("TAG", "onTransitionChange: motionLayoutCheckDiff Block 2 motionLayout2 = " + motionLayout2);
      Log.d("TAG", "onTransitionChange: motionLayoutCheckDiff Block 2 motionLayout3 = " + motionLayout3);
      Log.d("TAG", "onTransitionChange: motionLayoutCheckDiff Block 2 motionLayout4 = " + motionLayout4);
   }

   @Override
   public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

        Log.d("TAG", "onTransitionTrigger: motionLayoutCheck Block 4");
   }

   @Override
   public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

      Log.d("TAG", "onTransitionStarted: motionLayoutCheck Block 1");
   }

   @Override
   public final void onTransitionCompleted(MotionLayout motionLayout, int CurrentIdCheck) {

      Log.d("TAG", "onTransitionCompleted: motionLayoutCheck Block 3");
      Log.d("TAG", "onTransitionCompleted: CurrentIdCheck = " + CurrentIdCheck);
      boolean isAtEnd = false;
      // A null layout leaves isAtEnd false, so only the two leading log lines are written.
      if (motionLayout != null) {
         if (Integer.valueOf(motionLayout.getCurrentState()).equals(Integer.valueOf(motionLayout.getEndState()))) {
           isAtEnd = true;
         }
      }

      if (isAtEnd) {
         Log.d("TAG", "onTransitionCompleted: konsaTransitiion Block 1");
      }
   }
}
