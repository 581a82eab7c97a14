/*
 * Moves the shared playlist player to the seek bar's position when the user drags the bar.
 */
package app.ui;

import android.widget.SeekBar;

public final class PlaylistSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // The one-second tick sets progress with fromUser false, so only user drags reach seekTo.
        if (fromUser && PlaylistAdapter.mediaPlayer != null) {
            PlaylistAdapter.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
