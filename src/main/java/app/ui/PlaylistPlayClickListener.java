/*
 * Starts playing one playlist entry when its play control is tapped. It first resets the shared
 * playback flags and ignores taps less than one second after the last accepted one. It then
 * cancels notifications, clears the MandirFragment animations and text, points the shared
 * MediaPlayer at the entry's sound file and prepares it asynchronously. PlayerPreparedListener
 * starts playback once preparation ends. Finally, two local broadcasts announce the new entry so
 * other screens and the notification can update.
 */
package app.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.io.IOException;

import app.calendar2.MandirFragment;

public final class PlaylistPlayClickListener implements View.OnClickListener {
    public final int position;
    public final MandirSoundsModel item;
    public final PlaylistAdapter.PlaylistViewHolder holder;
    public final PlaylistAdapter adapter;

    public PlaylistPlayClickListener(
            PlaylistAdapter adapter, int position, MandirSoundsModel item,
            PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        // These resets run before the cooldown check, so they also apply to a tap that is then
        // ignored.
        PlaylistAdapter.durationReady = false;
        MandirFragment.playbackPosition = 0;
        MandirAdapter.isAartiPlaying = false;
        MandirFragment.firstLoad = true;
        MandirFragment.currentIndex = position;
        Log.d("a", "checkDataSize Playlist Is Playing: " + PlaylistAdapter.playlist.size() + " -> " + MandirFragment.currentIndex);
        MainActivity.isFirstLaunch = false;

        long currentTime = SystemClock.elapsedRealtime();
        // startTime holds the elapsed realtime of the last accepted tap. Example: after an
        // accepted tap at 5000 ms, a tap at 5600 ms gives 600, which is under 1000, so it returns
        // early. startTime stays at 5000, so a tap at 6100 ms gives 1100 and goes through.
        if (currentTime - adapter.startTime < 1000) {
            return; // Ignore the click if it's within the cooldown period
        }
        adapter.startTime = SystemClock.elapsedRealtime();

        MandirAdapter.playbackStatus = 0;
        // Notifications are cancelled only on API 26 and later; PlaylistAdapter's manager is used
        // there without a null check, while MandirAdapter's is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlaylistAdapter.notificationManager.cancelAll();

            if (MandirAdapter.notificationManager != null) {
                MandirAdapter.notificationManager.cancelAll();
            }
        }

        PlaylistAdapter.resetPlayer();

        MandirFragment.leftBell1.clearAnimation();
        MandirFragment.leftBell2.clearAnimation();
        MandirFragment.rightBell1.clearAnimation();
        MandirFragment.rightBell2.clearAnimation();
        MandirFragment.poojaThali.clearAnimation();

        MandirFragment.aartiLyrics.setVisibility(View.INVISIBLE);
        MandirFragment.aartiName.setVisibility(View.INVISIBLE);

        PlayListActivity.playButton.setVisibility(View.VISIBLE);
        PlayListActivity.aartiNameView.setText(item.getPoojaName());
        adapter.prefs.setPoojaName(item.getPoojaName());

        try {
            PlaylistAdapter.isPlayerActive = true;
            // An existing player is stopped and reset so it can take a new data source. A player
            // released by PlaylistStopClickListener is null and is rebuilt in the else branch
            // instead.
            if (PlaylistAdapter.mediaPlayer != null) {
                PlaylistAdapter.mediaPlayer.stop();
                PlaylistAdapter.mediaPlayer.reset();
                PlaylistAdapter.mediaPlayer.setDataSource("https://media.example/public/sounds/" + item.getSounds());
                // The listener is attached before prepareAsync so that it is in place when
                // preparation ends.
                PlaylistAdapter.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(adapter, item, holder));
                PlaylistAdapter.mediaPlayer.prepareAsync();
                MandirFragment.playPauseButton.setImageResource(R.drawable.play);
                Log.d("a", "playerCheckczz if: " + PlaylistAdapter.isPlayerActive);
            } else {
                Log.d("a", "playerCheckczz else: " + PlaylistAdapter.isPlayerActive);
                try {
                    PlaylistAdapter.mediaPlayer = new MediaPlayer();
                    PlaylistAdapter.mediaPlayer.setDataSource("https://media.example/public/sounds/" + item.getSounds());
                    PlaylistAdapter.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(adapter, item, holder));
                    PlaylistAdapter.mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            MainActivity.snackbarDismissed = false;
            // Receivers registered for this action get the entry's name and image; this broadcast
            // and the next one stay inside the app's process.
            Intent intent = new Intent("playPauseBtnPlaylist");
            intent.putExtra("playlistPoojaName", item.getPoojaName());
            intent.putExtra("playlistImage", item.getImage());
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);

            Intent intentN = new Intent("playlistToNotification");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intentN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
