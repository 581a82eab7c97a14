/*
 * Toggles a mandir sound's playback from the mini player's play/pause button. Each tap reads the
 * player's current state and flips it. Before the player itself is paused or played, it brings the
 * notification icon, the bell animations, the static flags on MandirFragment and
 * MandirSoundsAdapter, and the snackbar's button image into step. Any exception is logged instead
 * of propagating.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayer;

import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import adapters.MandirSoundsAdapter;

import app.horoscope.MandirFragment;
import evrero.MusicNotifications;
import constants.AppConstants;

public final class MandirPlayPauseListener implements View.OnClickListener {
    public final MiniPlayerSnackbar miniPlayerSnackbar;
    public final ExoPlayer player;
    public final MandirSoundsModel model;

    /**
     * Captures the snackbar whose button image is swapped, the player to toggle and the model
     * shown in the notification; all three stay fixed for this listener's life.
     */
    public MandirPlayPauseListener(MiniPlayerSnackbar miniPlayerSnackbar, ExoPlayer player, MandirSoundsModel mandirSoundsModel) {
        super();
        this.miniPlayerSnackbar = miniPlayerSnackbar;
        this.player = player;
        model = mandirSoundsModel;
    }

    @Override
    public final void onClick(View v) {
        try {
            // A null player makes the tap a no-op.
            ExoPlayer player = this.player;
            if (player != null) {
                // The branch is chosen from the player's state at tap time, so one listener
                // alternates between pausing and resuming.
                if (player.isPlaying()) {
                    MandirFragment.isFirstLoad = false;
                    MusicNotifications.updateNotification(AppClass.appContext, model, R.drawable.play_xml_img);
                    MandirFragment.clearBellAnimations();
                    MandirSoundsAdapter.notificationsEnabled = false;
                    this.miniPlayerSnackbar.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
                    // The player call comes last, after the notification, animations, flags and
                    // button image have switched.
                    this.player.pause();
                } else {
                    // The resume branch mirrors the pause branch, with every flag, icon and
                    // animation inverted.
                    MandirFragment.isFirstLoad = true;
                    MusicNotifications.updateNotification(AppClass.appContext, model, R.drawable.pause);
                    MandirFragment.startBellAnimations();
                    MandirSoundsAdapter.notificationsEnabled = true;
                    this.miniPlayerSnackbar.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
                    this.player.play();
                }
            }
        } catch (Exception e) {
            // Steps that ran before a failure stay done.
            AppConstants.log("SnackBarExp", "MandirSnackBarExp ", e.toString());
        }

    }
}
