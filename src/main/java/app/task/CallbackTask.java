/*
 * Runs one action on target selected by mode, so the target's type must match the mode or the cast
 * throws ClassCastException.
 */
package app.task;

import android.os.Binder;

import services.TaskController;
import services.TaskWorker;

// Runs one of several actions on the target, chosen by mode.
public final class CallbackTask implements Runnable {
   public final int mode;
   public final Object target;

   public CallbackTask(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      // Clears count and result before publishing RESET, so anything reacting to the update sees
      // the cleared data.
      case 0:
         ((ProgressState)this.target).data.count = 0;
         ((ProgressState)this.target).data.result = null;
         ((ProgressState)this.target).update(TaskState.RESET);
         return;
      case 1:
         TaskController controller = (TaskController)this.target;
         if (controller.remote != null) {
            controller.remote.send();
            // Pushes the Binder commands queued by send to the kernel now rather than leaving them
            // pending.
            Binder.flushPendingCommands();
         }

         return;
      default:
         ((TaskWorker)this.target).execute();
      }
   }
}
