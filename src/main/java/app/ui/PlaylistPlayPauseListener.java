package app.ui;

import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import adapters.PlaylistAdapter;

import app.horoscope.MandirFragment;
import evrero.MusicNotifications;
import constants.AppConstants;

/**
 * Same toggle as the Mandir listener, but sets PlaylistAdapter.isPlaying and leaves the bell
 * animations untouched.
 */
public final class PlaylistPlayPauseListener implements View.OnClickListener {
    public final MiniPlayerSnackbar miniPlayerSnackbar;
    public final d6.q_2 player;
    public final MandirSoundsModel model;

    public PlaylistPlayPauseListener(MiniPlayerSnackbar miniPlayerSnackbar, d6.q_2 player, MandirSoundsModel mandirSoundsModel) {
        super();
        this.miniPlayerSnackbar = miniPlayerSnackbar;
        this.player = player;
        model = mandirSoundsModel;
    }

    @Override
    public final void onClick(View v) {

        try {
            d6.q_2 player = this.player;
            if (player != null) {
                // true leads to the play icon and isPlaying = false. false leads to the pause icon
                // and isPlaying = true.
                if (((d6.f) player).u()) {
                    MandirFragment.isFirstLoad = false;
                    MusicNotifications.updateNotification(AppClass.appContext, this.model, R.drawable.play_xml_img);

                    this.miniPlayerSnackbar.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
                    PlaylistAdapter.isPlaying = false;
                    ((d6.f) this.player).b();
                } else {
                    MandirFragment.isFirstLoad = true;
                    MusicNotifications.updateNotification(AppClass.appContext, this.model, R.drawable.pause);

                    PlaylistAdapter.isPlaying = true;
                    this.miniPlayerSnackbar.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
                    ((d6.f) this.player).g();
                }
            }
        } catch (Exception e) {
            AppConstants.log("SnackBarExp", "PlaylistSnackBarExp ", e.toString());
        }

    }
}
