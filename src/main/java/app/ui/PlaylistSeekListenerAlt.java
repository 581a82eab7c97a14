/*
 * Moves the shared playlist player to the dragged seek bar position, in the same units as the
 * bar's maximum.
 */
package app.ui;

import android.widget.SeekBar;

public final class PlaylistSeekListenerAlt implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Progress set by the one-second tick arrives with fromUser false and so never calls
        // seekTo.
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
