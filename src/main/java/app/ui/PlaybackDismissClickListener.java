/*
 * A dismiss handler for the stories mini player. It acts only when the host MiniPlayerSnackbar has
 * a context.
 */
package app.ui;

import android.app.NotificationManager;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;

import adapters.MandirSoundsAdapter;

import app.player.StoriesPlayerFragment;

public final class PlaybackDismissClickListener implements View.OnClickListener {
    public final MiniPlayerSnackbar host;

    public PlaybackDismissClickListener(MiniPlayerSnackbar host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // With no context it does nothing. Otherwise it hides the bar, cancels all notifications,
        // and releases StoriesPlayerFragment's player if an instance exists.
        if (this.host.context != null) {
            MainActivity.snackbarLayout.setVisibility(View.GONE);
            NotificationManager notificationManager = MandirSoundsAdapter.notificationManager;
            if (notificationManager != null)
                notificationManager.cancelAll();
            StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.companion;
            StoriesPlayerFragment demoFragment = StoriesPlayerFragment.instance;
            if (demoFragment != null)
                demoFragment.releasePlayer();
        }
    }
}
