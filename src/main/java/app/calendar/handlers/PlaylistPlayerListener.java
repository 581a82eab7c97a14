package app.calendar.handlers;

import android.os.Bundle;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import constants.AppConstants;
import com.google.android.exoplayer2.Player;
import evrero.MusicNotifications;


/**
 * Only onEvents, onPlaybackStateChanged and onIsPlayingChanged do any work; the other player
 * callbacks keep their empty defaults.
 */
public final class PlaylistPlayerListener implements Player.Listener {
    public final PlayListActivity activity;

    public PlaylistPlayerListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // This acts only on a media item transition. The -1 check keeps that value from ever being
        // passed to aartis.get as an index.
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            if (PlayListActivity.player.getCurrentWindowIndex() != -1) {
                PlayListActivity.aartiNameView.setText(activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()).getPoojaName());
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only state 3 sends the PlaylistModule event. The event carries the god name of the aarti
        // at the current window index.
        if (state == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("playlistBtnClicked", activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()).getGod_name());
            activity.analytics.logEvent("PlaylistModule", bundle);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        // Both branches do the same update and differ only in the notification icon: pause while
        // playing, play otherwise. Each returns early on -1, so no list lookup is made with that
        // index.
        if (playing) {
            if (PlayListActivity.player.getCurrentWindowIndex() == -1) {
                return;
            }
            AppConstants.log("CheckPlllzzz", "IF", "");
            MainActivity.mainHelper.sendDataInSnackBar(activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), PlayListActivity.player, "");
            MainActivity.mainHelper.show();
            MusicNotifications.showMusicNotification(activity, activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), R.drawable.pause);

        } else {
            if (PlayListActivity.player.getCurrentWindowIndex() == -1) {
                return;
            }
            AppConstants.log("CheckPlllzzz", "ELSE", "");
            MainActivity.mainHelper.sendDataInSnackBar(activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), PlayListActivity.player, "");
            MainActivity.mainHelper.show();
            MusicNotifications.showMusicNotification(activity, activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), R.drawable.play_xml_img);
        }
    }
}
