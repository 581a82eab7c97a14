package app.ui;

import android.app.NotificationManager;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import adapters.MandirSoundsAdapter;

import app.callback.AudioPlayer;

import app.horoscope.MandirFragment;

public final class StopPlaybackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NotificationManager notificationManager = MandirSoundsAdapter.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        MandirFragment.resetUi();
        AudioPlayer audioPlayer = MandirFragment.exoPlayer;
        if (audioPlayer != null) {
            audioPlayer.D0();
            MandirFragment.exoPlayer.a();
            MandirFragment.exoPlayer.c0(0);
        }
        AudioPlayer audioPlayer2 = PlayListActivity.player;
        if (audioPlayer2 != null) {
            audioPlayer2.D0();
            PlayListActivity.player.a();
            PlayListActivity.player.c0(0);
        }
        MainActivity.snackbarLayout.setVisibility(View.GONE);
        // Notifications are cancelled a second time, after both players have been reset.
        NotificationManager notificationManager2 = MandirSoundsAdapter.notificationManager;
        if (notificationManager2 != null) {
            notificationManager2.cancelAll();
        }
    }
}
