/*
 * Handles the end of a playlist track. It hides the seek bar and the play/pause button, shows the
 * loading view and advances the adapter's position. It then asks playCurrentSong to load the next
 * track, wrapping to the first track when the list is exhausted. MandirFragment.currentIndex is
 * kept equal to the new position, so ActionClickListener's notification refresh picks the track
 * now playing.
 */
package app.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.java.activity.PlayListActivity;

import app.calendar2.MandirFragment;

public final class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaylistAdapter playlistAdapter;

    public PlaylistCompletionListener(PlaylistAdapter playlistAdapter) {
        this.playlistAdapter = playlistAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Log.d("a", "CheckBC okk1: ");

        PlayListActivity.seekbarLayout.setVisibility(View.INVISIBLE);
        PlayListActivity.playPauseButton.setVisibility(View.INVISIBLE);
        PlayListActivity.loadingView.setVisibility(View.VISIBLE);
        PlayListActivity.seekBar.setMax(0);

        Log.d("a", "CheckBC okk2: ");
        PlaylistAdapter adapter = playlistAdapter;
        // Advanced before the null checks, so it moves even when no player or list exists.
        adapter.position++;

        if (PlaylistAdapter.mediaPlayer != null && PlaylistAdapter.playlist != null) {
            // Example: with three tracks, when index 2 ends, position becomes 3; 3 is not below
            // the size, so playback wraps to index 0.
            if (PlaylistAdapter.playlist.size() > playlistAdapter.position) {
                Log.d("a", "PlzCheck playListArrayListIf: " + playlistAdapter.position);

                // The old tick is removed first because playCurrentSong starts a new one once the
                // next track is prepared.
                PlaylistAdapter.handler.removeCallbacks(PlaylistAdapter.progressRunnable);
                playlistAdapter.playCurrentSong();
                MandirFragment.currentIndex = playlistAdapter.position;
                Log.d("a", "checkDataSize playlist NextSong: " + PlaylistAdapter.playlist.size() + " -> " + MandirFragment.currentIndex);
            } else {
                Log.d("a", "PlzCheck playListArrayListElse: " + playlistAdapter.position);

                // End of the playlist: start again from the first song
                playlistAdapter.position = 0;
                MandirFragment.currentIndex = 0;
                playlistAdapter.playCurrentSong();
                Log.d("a", "checkDataSize playlist OnSongEnds: " + PlaylistAdapter.playlist.size() + " -> " + MandirFragment.currentIndex);
            }
        }
    }
}
