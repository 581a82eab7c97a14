/*
 * Runs when the aarti player finishes. It hides MandirFragment's aarti name and lyrics and clears
 * the bell animations; SwitchRunnable with kind 0 attaches it to the player.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.calendar2.MandirFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {


    @Override
    public void onCompletion(MediaPlayer mp) {
        MandirFragment.aartiName.setVisibility(View.GONE);
        MandirFragment.aartiLyrics.setVisibility(View.GONE);
        MandirAdapter.clearBellAnimations();
    }
}
