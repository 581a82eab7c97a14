/*
 * Handles clicks for three unrelated screens, picked by the kind code given at construction. Kind
 * 0 treats the target as a PlaylistAdapter and toggles the shared static playlist player between
 * playing and paused. Kind 1 finishes the activity hosting an AstrologerFormFragment. Any other
 * kind stops a RingingActivity's ringtone. The target is stored untyped, so the caller must pass
 * an object whose class matches the kind, or the cast in onClick throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.media.Ringtone;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import binding.ActivityRingingBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.calendar2.MandirFragment;
import evrero.MusicNotifications;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 and 1 are matched explicitly, and every other value
     * falls to the ringing branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Nothing happens when no player exists yet; otherwise the static isPlaying flag
                // decides the direction, and the image set on the shared button matches what
                // PlaylistAdapter's binding shows for the same state.
                PlaylistAdapter adapter = (PlaylistAdapter) this.target;
                if (PlaylistAdapter.mediaPlayer != null) {
                    if (PlaylistAdapter.isPlaying) {
                        PlaylistAdapter.isPaused = true;
                        PlayListActivity.playPauseButton.setVisibility(0);
                        PlayListActivity.playPauseButton.setImageResource(R.drawable.pause_music_playlist);
                        PlaylistAdapter.isPlaying = false;

                        PlaylistAdapter.mediaPlayer.pause();
                        MandirFragment.firstLoad = false;
                        MainActivity.snackbarDismissed = false;
                        // The local broadcast lets in-process receivers registered for this action
                        // refresh their own play or pause state.
                        LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(new Intent("playPauseBtnPlaylist"));

                        if (!PlaylistAdapter.playlist.isEmpty()) {
                            // Refreshes the media notification for the track at
                            // MandirFragment.currentIndex, which must be a valid playlist index;
                            // it passes the play icon because playback has just paused.
                            MandirSoundsModel mandirsoundsdata = PlaylistAdapter.playlist.get(MandirFragment.currentIndex);
                            PlaylistAdapter.playlist.size();
                            MusicNotifications.showMusicNotification(adapter.context, mandirsoundsdata, R.drawable.play);
                        }
                        return;

                    }
                    PlayListActivity.playPauseButton.setVisibility(0);
                    PlayListActivity.playPauseButton.setImageResource(R.drawable.playing_music_playlist);
                    PlaylistAdapter.isPlaying = true;
                    PlaylistAdapter.mediaPlayer.start();
                    MandirFragment.firstLoad = true;
                    MainActivity.snackbarDismissed = false;
                    LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(new Intent("playPauseBtnPlaylist"));

                    // Same notification refresh as the pause branch, but with the pause icon,
                    // since playback is now running.
                    if (!PlaylistAdapter.playlist.isEmpty()) {
                        MandirSoundsModel mandirsoundsdata = PlaylistAdapter.playlist.get(MandirFragment.currentIndex);
                        PlaylistAdapter.playlist.size();
                        MusicNotifications.showMusicNotification(adapter.context, mandirsoundsdata, R.drawable.pause);
                    }
                }
                return;
            case 1:
                AstrologerFormFragment astrologerformfragment = (AstrologerFormFragment) this.target;
                int i = AstrologerFormFragment.NO_RESULT;
                astrologerformfragment.requireActivity().finish();
                return;
            default:
                RingingActivity ringingactivity = (RingingActivity) this.target;
                Ringtone ringtone = ringingactivity.ringtone;
                // The mute icon is set and the ringtone stopped only while it is still playing, so
                // a later tap changes nothing.
                if (ringtone.isPlaying()) {
                    ActivityRingingBinding ringingbinding = ringingactivity.binding;
                    ringingbinding.btnMute.setImageResource(R.drawable.ic_mute);
                    Ringtone ringtone2 = ringingactivity.ringtone;
                    ringtone2.stop();
                }
                return;
        }
    }
}
