package app.calendar.handlers;

import com.google.android.play.core.install.InstallState;
import com.elnevo.hindicalender.java.activity.MainActivity;

public final class InstallStateListener implements wb.a_2 {
   public final MainActivity activity;

   public InstallStateListener(MainActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void a(Object o) {
    InstallState state = (InstallState) o;
    // 11: update downloaded, 4: update installed
    if (state.c() == 11) {
        // Both branches do nothing when the activity has no updateManager; any other state code is
        // ignored.
        sb.b_2 updateManager = activity.updateManager;
        if (updateManager != null) {
            updateManager.a();
        }
    } else if (state.c() == 4) {
        sb.b_2 updateManager = activity.updateManager;
        if (updateManager != null) {
            updateManager.c(activity.installStateListener);
        }
    }
}
}
