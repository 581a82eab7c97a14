/*
 * A ViewModel that cleans up playback notifications when its owner is destroyed.
 */
package app.ui;

import android.app.Application;
import android.app.NotificationManager;

import constants.AppConstants;

import adapters.MandirSoundsAdapter;
import adapters.PlaylistAdapter;

import le.NotificationStore;

public final class NotificationViewModel extends androidx.lifecycle.AndroidViewModel {


    public NotificationViewModel(Application application) {
        super(application);
    }

    @Override
    protected final void onCleared() {
        NotificationManager notificationManager = MandirSoundsAdapter.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        NotificationManager notificationManager2 = PlaylistAdapter.notificationManager;
        if (notificationManager2 != null) {
            notificationManager2.cancelAll();
        }
        NotificationStore.Companion companion = NotificationStore.companion;
        NotificationStore notificationStore = NotificationStore.store;
        AppConstants.n("Clearrrred", "Notification Cleared", "");
    }
}
