// Stand-in for Play Core in-app update (com.google.android.play:app-update): there is no Play Store
// here, so the update info always says no update is available and no install state ever arrives.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() { return Tasks.forResult(new AppUpdateInfo()); }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {}

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {}

            @Override
            public Task<Void> completeUpdate() { return Tasks.forResult(null); }
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, android.app.Activity activity, int requestCode) { return false; }
        };
    }
}
