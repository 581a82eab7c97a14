/*
 * A click handler that dismisses the mini player. It hides MainActivity's snackbar layout, cancels
 * all notifications through MandirSoundsAdapter's static manager, and stops MyStoriesFragment's
 * banner playback. The static manager and instance are null-checked because they may not exist
 * yet.
 */
package app.ui;

import android.app.NotificationManager;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;

import adapters.MandirSoundsAdapter;

import app.player.MyStoriesFragment;

public final class ClearPlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MainActivity.snackbarLayout.setVisibility(View.GONE);
        NotificationManager notificationManager = MandirSoundsAdapter.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.dateFormatter;
        MyStoriesFragment instance = MyStoriesFragment.instance;
        if (instance != null) {
            instance.stopBannerPlayback();
        }
    }
}
