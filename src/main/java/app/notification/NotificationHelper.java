package app.notification;

import android.content.Context;

import evrero.MusicNotifications;

/**
 * The media notification under the name the older mandir screen's callers use; MusicNotifications
 * builds and shows it.
 */
public final class NotificationHelper {
    public static void showNotification(Context context, Object item, int icon) {
        MusicNotifications.showMusicNotification(context, item, icon);
    }
}
