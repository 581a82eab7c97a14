/*
 * Click handler that toggles the shared player held in StoriesPlayerFragment.exoPlayer between
 * play and pause.
 */
package app.player;

import android.view.View;

import app.callback.AudioPlayerBuilder;
import app.callback.ExoPlayerImpl;

public final class PlayPauseClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view it is set on.
     */
    public static final PlayPauseClickListener INSTANCE = new PlayPauseClickListener();

    @Override
    public final void onClick(View view) {
        boolean playing;
        AudioPlayerBuilder audioPlayerBuilder = StoriesPlayerFragment.exoPlayer;
        // A null player counts as not playing. The play branch then skips it too, so the click
        // does nothing.
        if (!(audioPlayerBuilder == null || !((ExoPlayerImpl) audioPlayerBuilder).isPlaying())) {
            playing = true;
        } else {
            playing = false;
        }
        AudioPlayerBuilder player = StoriesPlayerFragment.exoPlayer;
        if (playing) {
            if (player != null) {
                ((ExoPlayerImpl) player).pause();
            }
        } else if (player != null) {
            ((ExoPlayerImpl) player).play();
        }
    }
}
