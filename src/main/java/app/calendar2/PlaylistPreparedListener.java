/*
 * Completes a playlist track switch once the shared PlaylistAdapter player is prepared. It starts
 * the player, then swaps PlayListActivity's snackbar spinner for its controls, re-enables
 * play/pause, refreshes the playlist rows and hides the fragment's aarti name.
 */
package app.calendar2;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.PlaylistAdapter;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

final class PlaylistPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer it) {
        PlaylistAdapter.mediaPlayer.start();
        // getDuration gives milliseconds; the value is kept in a static field for other code.
        BellAnimationFragment.aartiDuration = PlaylistAdapter.mediaPlayer.getDuration();
        PlayListActivity.snackbarProgressBar.setVisibility(View.GONE);
        PlayListActivity.snackbarLayout.setVisibility(View.VISIBLE);
        PlayListActivity.playPauseControl.setEnabled(true);
        BellAnimationFragment.playerProgressBar.setVisibility(View.GONE);
        if (PlayListActivity.playlistAdapter != null) PlayListActivity.playlistAdapter.notifyDataSetChanged();
        BellAnimationFragment.aartiName.setVisibility(View.GONE);
    }
}
