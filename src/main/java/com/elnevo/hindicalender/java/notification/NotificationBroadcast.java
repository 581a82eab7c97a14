/*
 * A broadcast receiver that routes media-control actions according to the static string
 * MainActivity.pendingMessage. For "mandir" it drives playback itself: previous, next and play or
 * pause go to MandirFragment.exoPlayer and PlayListActivity.player, and a static flag
 * MandirFragment.isFirstLoad decides whether play pauses or resumes. For "Almerex", "Stories" and
 * "StoriesBanner" it hands the raw action string to that screen's static instance. Nothing happens
 * when the matching static instance is null.
 */
package com.elnevo.hindicalender.java.notification;

import constants.AppConstants;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.almerex.AlmerexPlayerFragment;
import app.horoscope.MandirFragment;
import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import java.util.Objects;

public class NotificationBroadcast extends BroadcastReceiver {
    /**
     * pendingMessage must be non-null before any broadcast arrives, because each check below calls
     * equalsIgnoreCase on it. The four checks are separate ifs, but their strings differ even
     * ignoring case, so at most one branch runs.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (MainActivity.pendingMessage.equalsIgnoreCase("mandir")) {
            AppConstants.log("CheckAction", "", intent.getAction());
            if (MandirFragment.instance != null) {
                String action = intent.getAction();
                Log.d("TAG", "onBroadcastAction: chalRhaHaiKya Yess = action = $intent");
                // Throws NullPointerException when the intent carries no action. This applies only
                // to the mandir branch; the branches below pass a null action through unchanged.
                Objects.requireNonNull(action);
                // Dispatches on the string's hash, and each case first confirms the exact string,
                // so a different action with the same hash breaks out. Actions with no matching
                // case do nothing.
                switch (action.hashCode()) {
                    case -531297568:
                        if (!action.equals("action_previous")) break;
                        // Setting the flag to true here means the next "action_play" resumes
                        // playback (the else branch below) rather than pausing.
                        MandirFragment.isFirstLoad = true;
                        // Checking the media item count avoids calling previous() on a player that
                        // has nothing loaded.
                        if (MandirFragment.exoPlayer != null && MandirFragment.exoPlayer.getMediaItemCount() > 0) {
                            MandirFragment.exoPlayer.previous();
                            AppConstants.log("CheckMediaaaCount", "onTrackPause Mandir: ", MandirFragment.exoPlayer.getMediaItemCount());
                        }
                        // Both players are driven whenever each is non-null and has items, so a
                        // single press can move both at once.
                        if (PlayListActivity.player != null && PlayListActivity.player.getMediaItemCount() > 0) {
                            PlayListActivity.player.previous();
                            AppConstants.log("CheckMediaaaCount", "onTrackPause Playlist: ", PlayListActivity.player.getMediaItemCount());
                        }
                    // There is no break above, so after "action_previous" control falls into this
                    // case. Its equals check then fails and breaks, which means only the previous
                    // step runs. The same happens between next and play.
                    case 1583560540:
                        if (!action.equals("action_next")) break;
                        MandirFragment.isFirstLoad = true;
                        if (MandirFragment.exoPlayer != null && MandirFragment.exoPlayer.getMediaItemCount() > 0) {
                            MandirFragment.exoPlayer.next();
                            AppConstants.log("CheckMediaaaCount", "onTrackPause Mandir: ", MandirFragment.exoPlayer.getMediaItemCount());
                        }
                        if (PlayListActivity.player != null && PlayListActivity.player.getMediaItemCount() > 0) {
                            PlayListActivity.player.next();
                            AppConstants.log("CheckMediaaaCount", "onTrackPause Playlist: ", PlayListActivity.player.getMediaItemCount());
                        }
                    case 1583626141:
                        if (!action.equals("action_play")) break;
                        // Toggles between pause and play
                        if (MandirFragment.isFirstLoad) {
                            MandirFragment.isFirstLoad = false;
                            if (MandirFragment.exoPlayer != null && MandirFragment.exoPlayer.getMediaItemCount() > 0) {
                                MandirFragment.exoPlayer.pause();
                                AppConstants.log("CheckMediaaaCount", "onTrackPause Mandir: ", MandirFragment.exoPlayer.getMediaItemCount());
                            }
                            if (PlayListActivity.player != null && PlayListActivity.player.getMediaItemCount() > 0) {
                                PlayListActivity.player.pause();
                                AppConstants.log("CheckMediaaaCount", "onTrackPause Playlist: ", PlayListActivity.player.getMediaItemCount());
                            }
                        } else {
                            MandirFragment.isFirstLoad = true;
                            if (MandirFragment.exoPlayer != null && MandirFragment.exoPlayer.getMediaItemCount() > 0) {
                                MandirFragment.exoPlayer.play();
                                AppConstants.log("CheckMediaaaCount", "onTrackPlay Mandir: ", MandirFragment.exoPlayer.getMediaItemCount());
                            }
                            if (PlayListActivity.player != null && PlayListActivity.player.getMediaItemCount() > 0){
                                PlayListActivity.player.play();
                                AppConstants.log("CheckMediaaaCount", "onTrackPlay Playlist: ", PlayListActivity.player.getMediaItemCount());
                            }
                        }
                }
            }
        }


        // Passes the raw action, which may be null, to the Almerex player screen, and that screen
        // interprets it.
        if (MainActivity.pendingMessage.equalsIgnoreCase("Almerex")) {
            if (AlmerexPlayerFragment.instance != null) {
                    AlmerexPlayerFragment.instance.onBroadcastAction(intent.getAction());
            }
        }

        if (MainActivity.pendingMessage.equalsIgnoreCase("Stories")) {
            if (StoriesPlayerFragment.instance != null) {
                    StoriesPlayerFragment.instance.onBroadcastAction(intent.getAction());
            }
        }

        if (MainActivity.pendingMessage.equalsIgnoreCase("StoriesBanner")) {
            if (MyStoriesFragment.instance != null) {
                // The banner screen receives the action through onPlayAction rather than
                // onBroadcastAction.
                MyStoriesFragment.instance.onPlayAction(intent.getAction());
            }
        }
    }
}
