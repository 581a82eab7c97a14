/*
 * Starts playlist playback from the clicked row. It first updates shared state on MainActivity,
 * MandirFragment and MandirSoundsAdapter. It then drops any click that comes less than a second
 * after the last accepted one. An accepted click cancels notifications, stops the temple
 * animations and the fragment's other players, and queues every sound of PlaylistAdapter.songs
 * into PlayListActivity's player from the clicked index. It then shows the player controls and a
 * music notification, and saves the sound's name for PlaylistAdapter to restore. It relies on the
 * static views and the player in those screens already existing.
 */
package adapters;

import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import com.google.android.exoplayer2.MediaItem;
import app.horoscope.MandirFragment;
import evrero.MusicNotifications;
import session.SessionManager;
import constants.AppConstants;

import java.util.ArrayList;

public final class PlaylistItemClickListener implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    public final MandirSoundsModel model;
    public final int position;

    public PlaylistItemClickListener(PlaylistAdapter adapter, MandirSoundsModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // These assignments run before the debounce check, so even a click that is then dropped
        // updates them.
        MainActivity.pendingMessage = "mandir";
        MainActivity.mainHelper.sendDataInSnackBar(model, PlayListActivity.player, "playlist");
        AppConstants.log("CheckPoooja", "Adapter: ", model.getPoojaName());

        ArrayList<MandirSoundsModel> songs = PlaylistAdapter.songs;
        ScrollingTextView lyricsView = MandirFragment.aartiLyricsView;
        MandirSoundsAdapter.notificationsEnabled = false;
        MandirFragment.isFirstLoad = true;
        MandirFragment.soundIndex = position;
        Log.d("a","checkDataSize Playlist Is Playing: "+ PlaylistAdapter.songs.size() +" -> "+ MandirFragment.soundIndex);
        FrameLayout adContainer = MainActivity.adContainer;
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000){
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // notificationManager is assigned in PlaylistAdapter's bind under the same API check,
            // so it depends on a row having been bound first.
            PlaylistAdapter.notificationManager.cancelAll();
            NotificationManager mandirSoundsNM = MandirSoundsAdapter.notificationManager;
            if (mandirSoundsNM != null) {
                mandirSoundsNM.cancelAll();
            }
        }

        MandirFragment.leftBellImage.clearAnimation();
        MandirFragment.rightBellImage.clearAnimation();
        MandirFragment.secondaryBellImage.clearAnimation();
        MandirFragment.tertiaryBellImage.clearAnimation();
        MandirFragment.thaliImage.clearAnimation();

        MandirFragment.aartiLyricsView.setVisibility(View.INVISIBLE);
        MandirFragment.aartiNameView.setVisibility(View.INVISIBLE);

        MandirFragment fragment = MandirFragment.instance;
        if (fragment != null) {
            // The fragment's other players are stopped only when a fragment instance exists.
            fragment.stopPlaylistPlayers();
        }

        // Queue every sound of the playlist and start at the clicked one
        adapter.mediaItems.clear();
        // The queue was just cleared, so adding items in songs order keeps each queue index equal
        // to its row index.
        for (int i = 0; i < PlaylistAdapter.songs.size(); i++) {
            MediaItem mediaItem = MediaItem.fromUri("https://media.example/public/sounds/" + PlaylistAdapter.songs.get(i).getSounds());
            adapter.mediaItems.add(mediaItem);
            AppConstants.log("ExoPlayyyer", "", PlaylistAdapter.songs.get(i).getSounds());
        }
        PlayListActivity.player.setMediaItems(adapter.mediaItems);
        // unset start position
        PlayListActivity.player.seekTo(position, -9223372036854775807L);
        // After the seek to the clicked index, prepare loads the queue and play starts there;
        // clicking row 2, for example, starts the third sound.
        PlayListActivity.player.prepare();
        PlayListActivity.player.play();
        // After the seek, getCurrentWindowIndex equals position, so the notification shows the
        // clicked sound with a pause icon.
        MusicNotifications.showMusicNotification(adapter.context, PlaylistAdapter.songs.get(PlayListActivity.player.getCurrentWindowIndex()), R.drawable.pause);
        PlayListActivity.playerView.setVisibility(View.VISIBLE);
        PlayListActivity.seekbarLayout.setVisibility(View.VISIBLE);
        PlayListActivity.aartiNameView.setVisibility(View.VISIBLE);
        PlayListActivity.playerView.showController();
        PlayListActivity.aartiNameView.setText(PlaylistAdapter.songs.get(position).getPoojaName());
        SessionManager prefs = adapter.prefs;
        String poojaName = PlaylistAdapter.songs.get(position).getPoojaName();
        // commit writes synchronously, so the next PlaylistAdapter bind reads this name.
        prefs.editor.putString("clicked_aarti_name", poojaName);
        prefs.editor.commit();
        AppConstants.log("CheckClickedAartisss", "Save: ", PlaylistAdapter.songs.get(position).getPoojaName());
    }

}
