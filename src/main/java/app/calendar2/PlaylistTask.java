/*
 * Runs on a thread started by startPlaylistPlayback. It stops and resets the shared playlist
 * player, points it at the remote file of the playlist item at BellAnimationFragment.currentIndex,
 * starts asynchronous preparation and attaches PlaylistPreparedListener to finish the switch. When
 * the player is null, it does nothing.
 */
package app.calendar2;

import java.io.IOException;

import app.ui.PlaylistAdapter;

final class PlaylistTask implements java.lang.Runnable {
    @Override
    public final void run() {
        if (PlaylistAdapter.mediaPlayer != null) {
            try {
                PlaylistAdapter.mediaPlayer.stop();
                PlaylistAdapter.mediaPlayer.reset();
                PlaylistAdapter.mediaPlayer.setDataSource("https://media.example/public/sounds/" + PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex).getSounds());
                PlaylistAdapter.mediaPlayer.prepareAsync();

                PlaylistAdapter.mediaPlayer.setOnPreparedListener(new PlaylistPreparedListener());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
