/*
 * Reacts to the mandir audio player by driving the fragment's static views and the app-wide player
 * controls. Playback-state changes log a ready event, toggle the play/pause button and rewind at
 * the end. Is-playing changes start or stop the thali spin, the bell swings and the bell sound,
 * and they refresh the music notification and the main activity's snackbar player with the current
 * track. Nearly all state lives in static fields of MandirFragment, so each callback works on
 * whatever views and player those fields hold when it arrives.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;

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

import constants.AppConstants;
import evrero.MusicNotifications;
import app.calendar.handlers.OrbitAnimation;

import java.util.List;

/**
 * Player listener that starts or stops the mandir animations, the bell sound
 * and the music notification when playback starts or stops.
 */
public final class MandirPlayerListener implements Player.Listener {
    /**
     * Holds the mandir fragment, used for its instance members: analytics, the bell player and the
     * show/hide helpers.
     */
    public final MandirFragment player;

    public MandirPlayerListener(MandirFragment mandirFragment) {
        this.player = mandirFragment;
    }

    @Override
    public final void onPlaybackStateChanged(final int i) {
        // State 3 is Player.STATE_READY. It fires each time playback becomes ready, including
        // after buffering, and it logs the first sound's name rather than the current one.
        if (i == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("AutoPlayBtnClicked", MandirFragment.soundsList.get(0).getPoojaName());
            player.analytics.logEvent("MandirModule", bundle);
        }
        // State 2 is STATE_BUFFERING, which hides the button while loading, and every other state
        // shows it again.
        if (i == 2) {
            AppConstants.log("CheckController", "IF", "");
            // 4 is View.INVISIBLE, so the button keeps its space in the layout.
            MandirFragment.playPauseButton.setVisibility(4);
        } else {
            player.showPlayPauseButton();
            AppConstants.log("CheckController", "ELSE", "");
        }
        // State 4 (ended) stops the bell animations, then seeks to the start and pauses.
        if (i == 4) {
            MandirFragment.clearBellAnimations();
            MandirFragment.exoPlayer.seekTo(0L);
            MandirFragment.exoPlayer.pause();
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        String str;
        if (z) {
            // Starting playback sets isFirstLoad and tags the main activity's pendingMessage with
            // mandir, while pausing resets isFirstLoad to false.
            MandirFragment.isFirstLoad = true;
            MainActivity.pendingMessage = "mandir";
            MandirFragment mandirFragment = this.player;
            (MandirFragment.spinAnimation = new OrbitAnimation(MandirFragment.thaliImage)).setDuration(3000L);
            // -1 is Animation.INFINITE, so the thali orbits once every 3000 ms until cleared.
            MandirFragment.spinAnimation.setRepeatCount(-1);
            MandirFragment.thaliImage.startAnimation(MandirFragment.spinAnimation);
            MandirFragment.bellAnimation = AnimationUtils.loadAnimation(AppClass.appContext, R.anim.bell_rotation);
            // One Animation instance is shared by all four bells, so they swing in step and its
            // duration and repeat settings apply to each.
            MandirFragment.leftBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.rightBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.secondaryBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.tertiaryBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.bellAnimation.setDuration(1000L);
            MandirFragment.bellAnimation.setRepeatCount(-1);
            // The bell sound is started on the fragment's bellPlayer each time playback begins.
            mandirFragment.bellPlayer.start();
            // The name label always shows the first sound, and the size check avoids reading an
            // empty list.
            if (MandirFragment.soundsList.size() > 0) {
                MandirFragment.aartiNameView.setText(MandirFragment.soundsList.get(0).getPoojaName());
                MandirFragment.aartiNameView.setVisibility(View.VISIBLE);
            }
            mandirFragment.hideStartText();
            // The current window index is used as an index into soundsList, so -1 is excluded before the lookup.
            if (MandirFragment.exoPlayer.getCurrentWindowIndex() != -1) {
                // The window index is used directly as a position in soundsList, so the playlist
                // and the list must share their order. The pause icon is shown while playing.
                MusicNotifications.showMusicNotification(AppClass.appContext, MandirFragment.soundsList.get(MandirFragment.exoPlayer.getCurrentWindowIndex()), R.drawable.pause);
            }
            if (MandirFragment.exoPlayer.getCurrentWindowIndex() != -1) {
                MainActivity.mainHelper.sendDataInSnackBar(MandirFragment.soundsList.get(MandirFragment.exoPlayer.getCurrentWindowIndex()), MandirFragment.exoPlayer, "mandir");
                MainActivity.mainHelper.show();
            }
            str = "onIsPlayingChanged Playing";
        } else {
            // Any stop, whether a pause or the end of the track, calls clearBellAnimations.
            MandirFragment.clearBellAnimations();
            MandirFragment.isFirstLoad = false;
            if (MandirFragment.exoPlayer.getCurrentWindowIndex() != -1) {
                // The same track is reposted with the play icon, and the snackbar player is
                // refreshed and shown even while paused.
                MusicNotifications.showMusicNotification(AppClass.appContext, MandirFragment.soundsList.get(MandirFragment.exoPlayer.getCurrentWindowIndex()), R.drawable.play_xml_img);
                MainActivity.mainHelper.sendDataInSnackBar(MandirFragment.soundsList.get(MandirFragment.exoPlayer.getCurrentWindowIndex()), MandirFragment.exoPlayer, "mandir");
                MainActivity.mainHelper.show();
            }
            str = "onIsPlayingChanged Paused";
        }
        // One log line per change records whether the player started or paused.
        AppConstants.log("Playerooos", str, "");
    }

    /**
     * The remaining Player.Listener callbacks are empty, so only playback-state and is-playing
     * changes affect the screen.
     */
    @Override
    public final void onMetadata(Metadata metadata) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {}

    @Override
    public final void onIsLoadingChanged(boolean z) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata playerError) {}

    @Override
    public final void onRepeatModeChanged(int i) {}

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {}

    @Override
    public final void onLoadingChanged(boolean z) {}

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public final void onEvents(Player exoPlayer, Player.Events events) {}

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {}

    @Override
    public final void onVideoSizeChanged(VideoSize cues) {}

    @Override
    public final void onDeviceInfoChanged(DeviceInfo mediaMetadata) {}

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {}

    @Override
    public final void onAudioSessionIdChanged(int i) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {}

    @Override
    public final void onPlayerError(ExoPlaybackException playbackParameters) {}

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters mediaMetadata) {}

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {}

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray videoSize) {}

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onSeekProcessed() {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {}

    @Override
    public final void onCues(List list) {}
}
