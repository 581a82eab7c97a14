/*
 * Pauses or resumes the media player kept as static state in PlaylistAdapter when a broadcast
 * arrives. It flips the shared isPlaying flag and swaps the play/pause icons in PlayListActivity
 * and in the main snackbar to match.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ui.PlaylistAdapter;

import com.elnevo.hindicalender.R;

public final class MediaNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without a player there is nothing to toggle, and returning here keeps both branches from
        // dereferencing null.
        if(PlaylistAdapter.mediaPlayer == null) return;
        // The static flag picks the direction rather than a query of the player, so each branch
        // rewrites it to make the next broadcast toggle back.
        if(PlaylistAdapter.isPlaying) {
            PlaylistAdapter.mediaPlayer.pause();
            PlaylistAdapter.isPlaying = false;
            PlayListActivity.playPauseButton.setImageResource(R.drawable.pause_music_playlist);
            MainActivity.mainHelper.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
            Log.d("a","notificationCheckerzzz if: ");
        } else {
            PlaylistAdapter.mediaPlayer.start();
            PlaylistAdapter.isPlaying = true;
            PlayListActivity.playPauseButton.setImageResource(R.drawable.playing_music_playlist);
            MainActivity.mainHelper.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
            Log.d("a","notificationCheckerzzz else: ");
        }
    }
}
