package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.calendar2.BellAnimationFragment;

/**
 * Clears the aarti UI and bell animations when playback ends. It does not release the player.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {


    @Override
    public void onCompletion(MediaPlayer mp) {
        BellAnimationFragment.aartiName.setVisibility(View.GONE);
        BellAnimationFragment.aartiLyrics.setVisibility(View.GONE);
        MandirAdapter.clearBellAnimations();
    }
}
