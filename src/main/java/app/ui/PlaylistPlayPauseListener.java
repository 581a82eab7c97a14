/*
 * Toggles playback of a playlist item from the mini player's play/pause button. Like the mandir
 * handler, it updates the notification icon, MandirFragment.isFirstLoad and the button image
 * before pausing or playing. It records the state in PlaylistAdapter.isPlaying instead and leaves
 * the bell animations alone. A null player makes the tap do nothing, and any exception is logged.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayer;

import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import adapters.PlaylistAdapter;

import app.horoscope.MandirFragment;
import evrero.MusicNotifications;
import constants.AppConstants;

public final class PlaylistPlayPauseListener implements View.OnClickListener {
    public final MiniPlayerSnackbar miniPlayerSnackbar;
    public final ExoPlayer player;
    public final MandirSoundsModel model;

    public PlaylistPlayPauseListener(MiniPlayerSnackbar miniPlayerSnackbar, ExoPlayer player, MandirSoundsModel mandirSoundsModel) {
        super();
        this.miniPlayerSnackbar = miniPlayerSnackbar;
        this.player = player;
        model = mandirSoundsModel;
    }

    @Override
    public final void onClick(View v) {

        try {
            ExoPlayer player = this.player;
            if (player != null) {
                // A player that is not currently playing, for any reason, takes the play branch.
                if (player.isPlaying()) {
                    MandirFragment.isFirstLoad = false;
                    MusicNotifications.updateNotification(AppClass.appContext, this.model, R.drawable.play_xml_img);

                    this.miniPlayerSnackbar.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
                    // The static flag is set before the player call, so it already holds the new
                    // value even if pause throws.
                    PlaylistAdapter.isPlaying = false;
                    this.player.pause();
                } else {
                    MandirFragment.isFirstLoad = true;
                    MusicNotifications.updateNotification(AppClass.appContext, this.model, R.drawable.pause);

                    PlaylistAdapter.isPlaying = true;
                    this.miniPlayerSnackbar.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
                    this.player.play();
                }
            }
        } catch (Exception e) {
            AppConstants.log("SnackBarExp", "PlaylistSnackBarExp ", e.toString());
        }

    }
}
