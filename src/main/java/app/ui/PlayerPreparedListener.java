/*
 * Runs once the shared MediaPlayer has finished preparing a track picked from the playlist. It
 * starts playback, shows the music notification, switches the playlist and MandirFragment controls
 * to the playing state, and starts progress and seek bar updates through the adapter. Last, it
 * installs a PlaylistCompletionListener. All player and view state lives in static fields of
 * PlaylistAdapter, PlayListActivity and MandirFragment, so the listener acts on whichever player
 * and views those fields hold when it fires.
 */
package app.ui;

import android.media.MediaPlayer;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import app.calendar2.MandirFragment;
import evrero.MusicNotifications;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MandirSoundsModel item;
    public final PlaylistAdapter adapter;

    public PlayerPreparedListener(
            PlaylistAdapter adapter, MandirSoundsModel item, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onPrepared(MediaPlayer game) {
        // The player is read from the static field, not from the parameter, so that field must
        // still hold the player PlaylistPlayClickListener prepared.
        PlaylistAdapter.mediaPlayer.start();

        // With an empty playlist the notification is skipped, though playback still starts.
        if (!PlaylistAdapter.playlist.isEmpty()) {
            MusicNotifications.showMusicNotification(
                    adapter.context, item, R.drawable.pause);
        }
        PlayListActivity.playButton.setVisibility(View.INVISIBLE);
        PlayListActivity.pauseButton.setVisibility(View.VISIBLE);
        PlayListActivity.aartiNameView.setVisibility(View.VISIBLE);

        // Read after start, once the prepared player can report the track length in milliseconds.
        PlaylistAdapter.fallbackDuration = PlaylistAdapter.mediaPlayer.getDuration();
        PlaylistAdapter.currentIndex = 1;

        PlayListActivity.playlistIcon.setVisibility(View.VISIBLE);
        PlayListActivity.playlistIcon.setImageResource(R.drawable.playing_music_playlist);

        adapter.startProgressUpdates();

        adapter.setupSeekBar();

        // An IllegalStateException from these view calls is logged and swallowed, so the
        // completion listener below is still installed.
        try {
            // Name and lyrics are replaced only when both are present; otherwise the previous text
            // stays on screen.
            if (item.getPoojaName() != null && item.getDescription() != null) {
                MandirFragment.aartiName.setText(item.getPoojaName());
                MandirFragment.aartiLyrics.setText(Html.fromHtml(item.getDescription()));
            }
            MandirFragment.leftBell1.clearAnimation();
            MandirFragment.leftBell2.clearAnimation();
            MandirFragment.rightBell1.clearAnimation();
            MandirFragment.rightBell2.clearAnimation();
            MandirFragment.poojaThali.clearAnimation();
        } catch (IllegalStateException e) {
            Log.e("a", "playingMusic expp: " + e.getLocalizedMessage() + " -> " + e.getMessage() + " -> " + e + " -> " + e.getCause());
            e.printStackTrace();
        }

        // Attached after preparation, so that the end of this track hands control to
        // PlaylistCompletionListener.
        if (PlaylistAdapter.mediaPlayer != null) {
            PlaylistAdapter.mediaPlayer.setOnCompletionListener(new PlaylistCompletionListener(adapter));
        }
    }
}
