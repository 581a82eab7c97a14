/*
 * Syncs the main snackbar's play/pause icon with MandirFragment.firstLoad on each broadcast: the
 * pause icon shows when it is true, and the play icon otherwise.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.calendar2.MandirFragment;
import app.ui.MandirAdapter;
import app.ui.PlaylistAdapter;

import com.elnevo.hindicalender.R;

public final class MediaStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's contents are never read; this static flag alone chooses the branch.
        if(MandirFragment.firstLoad) {
            MainActivity.mainHelper.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
            // Only index 0 copies the state into MandirAdapter.isAartiPlaying. Any other index
            // just logs, leaving that flag unchanged.
            if(PlaylistAdapter.currentIndex == 0) {
                MandirAdapter.isAartiPlaying = true;
                Log.d("a","checkMedia PlayingIf: ");
            } else {
                Log.d("a","checkMedia PlayingElse: ");
            }

        } else {
            MainActivity.mainHelper.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
            if(PlaylistAdapter.currentIndex == 0) {
                Log.d("a","checkMedia PauseIf: ");
                MandirAdapter.isAartiPlaying = false;
            } else {
                Log.d("a","checkMedia PauseElse: ");
            }
        }
    }
}
