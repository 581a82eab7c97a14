/*
 * Stops playlist playback when the stop control of a row is tapped. Every tap cancels pending
 * progress updates on the shared handler and re-enables the row's play button. The rest of the
 * teardown runs only while MandirAdapter.playbackStatus is 0, the value PlaylistPlayClickListener
 * sets when it starts a playlist track.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import com.elnevo.hindicalender.java.activity.PlayListActivity;

import app.calendar2.MandirFragment;

public final class PlaylistStopClickListener implements View.OnClickListener {
    public final PlaylistAdapter.PlaylistViewHolder holder;

    public PlaylistStopClickListener(PlaylistAdapter.PlaylistViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        PlaylistAdapter.handler.removeCallbacks(PlaylistAdapter.progressRunnable);
        PlaylistAdapter.handler.removeCallbacks(null);
        PlaylistAdapter.handler.removeCallbacks(null);

        holder.playButton.setEnabled(true);
        // With status 0, notifications are cancelled, the playlist and MandirFragment controls are
        // hidden, and the player is released.
        if (MandirAdapter.playbackStatus == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlaylistAdapter.notificationManager.cancelAll();

                if (MandirAdapter.notificationManager != null) {
                    MandirAdapter.notificationManager.cancelAll();
                }
            }

            PlayListActivity.aartiNameView.setVisibility(View.GONE);
            PlayListActivity.pauseButton.setVisibility(View.GONE);
            PlayListActivity.playlistIcon.setVisibility(View.GONE);
            PlayListActivity.playButton.setVisibility(View.GONE);
            MandirFragment.aartiName.setVisibility(View.GONE);
            MandirFragment.aartiLyrics.setVisibility(View.GONE);

            if (PlaylistAdapter.mediaPlayer != null) {
                PlaylistAdapter.mediaPlayer.stop();
                PlaylistAdapter.mediaPlayer.reset();
                PlaylistAdapter.mediaPlayer.release();
                // Nulling the field after release makes the next play tap build a new MediaPlayer
                // instead of reusing a released one.
                PlaylistAdapter.mediaPlayer = null;
            }

            // Progress is reset only when the activity's progress bar exists.
            if (PlayListActivity.playlistProgress != null) {
                PlayListActivity.playlistProgress.setProgress(0);
            }
        }
    }
}
