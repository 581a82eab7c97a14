// Stand-in for Play Core in-app update (com.google.android.play:app-update): there is no Play Store
// here, so the update info always says no update is available and no install state ever arrives.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
