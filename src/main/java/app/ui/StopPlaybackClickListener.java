/*
 * Stops all music playback. It cancels notifications, resets MandirFragment's UI, stops and
 * empties both static players (MandirFragment's and PlayListActivity's), rewinds each to position
 * 0, hides the snackbar, and cancels notifications a second time.
 */
package app.ui;

import android.app.NotificationManager;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import adapters.MandirSoundsAdapter;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.horoscope.MandirFragment;

public final class StopPlaybackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NotificationManager notificationManager = MandirSoundsAdapter.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // The UI is reset before the players are stopped, and this runs even when neither player
        // exists.
        MandirFragment.resetUi();
        SimpleExoPlayer audioPlayer = MandirFragment.exoPlayer;
        if (audioPlayer != null) {
            // Each player is stopped, then emptied with clearMediaItems(), then rewound with
            // seekTo(0), so a later start begins with no queued items at the start position.
            audioPlayer.stop();
            MandirFragment.exoPlayer.clearMediaItems();
            MandirFragment.exoPlayer.seekTo(0);
        }
        SimpleExoPlayer audioPlayer2 = PlayListActivity.player;
        if (audioPlayer2 != null) {
            audioPlayer2.stop();
            PlayListActivity.player.clearMediaItems();
            PlayListActivity.player.seekTo(0);
        }
        MainActivity.snackbarLayout.setVisibility(View.GONE);
        // Notifications are cancelled again as the last step, after both players have stopped.
        NotificationManager notificationManager2 = MandirSoundsAdapter.notificationManager;
        if (notificationManager2 != null) {
            notificationManager2.cancelAll();
        }
    }
}
