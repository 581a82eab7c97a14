// Stand-in for Play Core in-app update (com.google.android.play:app-update): there is no Play Store
// here, so the update info always says no update is available and no install state ever arrives.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    /** UpdateAvailability.UPDATE_NOT_AVAILABLE */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public int updateAvailability() { return UPDATE_NOT_AVAILABLE; }
}
