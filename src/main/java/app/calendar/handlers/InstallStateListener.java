/*
 * Reacts to in-app update progress reported to MainActivity. Once the download finishes, it asks
 * the update manager to complete the update. Once the update is installed, it unregisters the
 * activity's install-state listener. Other states are ignored.
 */
package app.calendar.handlers;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.elnevo.hindicalender.java.activity.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
   public final MainActivity activity;

   public InstallStateListener(MainActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void onStateUpdate(InstallState state) {
    // 11: update downloaded, 4: update installed
    if (state.installStatus() == 11) {
        AppUpdateManager updateManager = activity.updateManager;
        // updateManager may be null here; in that case the step is skipped.
        if (updateManager != null) {
            updateManager.completeUpdate();
        }
    } else if (state.installStatus() == 4) {
        AppUpdateManager updateManager = activity.updateManager;
        if (updateManager != null) {
            updateManager.unregisterListener(activity.installStateListener);
        }
    }
}
}
