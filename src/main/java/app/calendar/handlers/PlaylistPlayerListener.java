/*
 * Keeps the playlist screen, the main screen's snackbar and the music notification in step with
 * the ExoPlayer that PlayListActivity holds in a static field. The callbacks that do work use the
 * player's current window index to look up activity.aartis, so that list must follow the order of
 * the player's media items. A media item change updates the static aartiNameView, reaching state 3
 * logs an analytics event, and each play or pause change refreshes the snackbar and the
 * notification.
 */
package app.calendar.handlers;

import android.os.Bundle;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import constants.AppConstants;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import evrero.MusicNotifications;

import java.util.List;

/**
 * Only onEvents, onPlaybackStateChanged and onIsPlayingChanged do any work; the other player
 * callbacks keep their empty defaults.
 */
public final class PlaylistPlayerListener implements Player.Listener {
    /**
     * The activity supplies the aartis list and the analytics instance. The player and the name
     * view are read from PlayListActivity's static fields.
     */
    public final PlayListActivity activity;

    public PlaylistPlayerListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMetadata(Metadata value) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {}

    @Override
    public final void onIsLoadingChanged(boolean flag) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {}

    @Override
    public final void onRepeatModeChanged(int value) {}

    @Override
    public final void onTimelineChanged(Timeline value, int reason) {}

    @Override
    public final void onLoadingChanged(boolean flag) {}

    @Override
    public final void onAudioAttributesChanged(AudioAttributes value) {}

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
            // State 3 is Player.STATE_READY, which a player can reach more than once for the same
            // item, for example after buffering, so one item can log several events.
            bundle.putString("playlistBtnClicked", activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()).getGod_name());
            activity.analytics.logEvent("PlaylistModule", bundle);
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {}

    @Override
    public final void onVideoSizeChanged(VideoSize value) {}

    @Override
    public final void onDeviceInfoChanged(DeviceInfo value) {}

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {}

    @Override
    public final void onAudioSessionIdChanged(int value) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {}

    @Override
    public final void onPlayerError(ExoPlaybackException value) {}

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {}

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {}

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray value) {}

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {}

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {}

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        // Both branches do the same three steps and differ only in the drawable passed to the
        // notification: R.drawable.pause while playing, R.drawable.play_xml_img otherwise. A -1
        // index returns before aartis is read.
        if (playing) {
            if (PlayListActivity.player.getCurrentWindowIndex() == -1) {
                return;
            }
            AppConstants.log("CheckPlllzzz", "IF", "");
            // mainHelper is a static field on MainActivity. The current aarti and the player are
            // passed together, with an empty string as the third argument.
            MainActivity.mainHelper.sendDataInSnackBar(activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), PlayListActivity.player, "");
            // show runs after sendDataInSnackBar, so the snackbar appears with the current aarti
            // already set.
            MainActivity.mainHelper.show();
            // The activity serves as the context, and the aarti is the same one passed to the
            // snackbar.
            MusicNotifications.showMusicNotification(activity, activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), R.drawable.pause);

        } else {
            if (PlayListActivity.player.getCurrentWindowIndex() == -1) {
                return;
            }
            AppConstants.log("CheckPlllzzz", "ELSE", "");
            // Same snackbar update as the playing branch, so a pause also brings the snackbar up.
            MainActivity.mainHelper.sendDataInSnackBar(activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), PlayListActivity.player, "");
            MainActivity.mainHelper.show();
            MusicNotifications.showMusicNotification(activity, activity.aartis.get(PlayListActivity.player.getCurrentWindowIndex()), R.drawable.play_xml_img);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onSeekProcessed() {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean flag) {}

    @Override
    public final void onCues(List list) {}
}
