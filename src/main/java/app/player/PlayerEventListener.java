/*
 * Reacts to ExoPlayer events for the stories banner. On each media item transition it saves a
 * next-day timestamp and clears a first-time flag in preferences. It then shows MainActivity's
 * mini player snackbar bound to the poojaList entry at the current window index and logs a
 * StoriesBanner analytics event split by login status. Playback state changes toggle the banner
 * spinner and play/pause icon held in static fields of MyStoriesFragment, and a shuffle change
 * rebinds the snackbar to bannerExoPlayer's current item. The other callbacks do nothing.
 */
package app.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.java.activity.MainActivity;

import session.SessionManager;
import app.ui.MiniPlayerSnackbar;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Source of poojaList, sessionPrefs, sessionManagerJava and analytics, all read by the
     * callbacks below.
     */
    public final MyStoriesFragment fragment;

    public PlayerEventListener(MyStoriesFragment myStoriesFragment) {
        this.fragment = myStoriesFragment;
    }

    /**
     * Item changes are handled in onEvents instead, through the event set.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItemBuilder, int i) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        // Only null checks; position jumps need no other handling.
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onEvents(Player player, Player.Events commandSet) {
        Intrinsics.checkNotNullParameter(player, "player");
        // 1 is Player.EVENT_MEDIA_ITEM_TRANSITION, so this block runs whenever a batch of events
        // includes a move to another item.
        if (commandSet.contains(1)) {
            Calendar instance = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so the stored value is now plus one day in epoch
            // milliseconds; for example, 10:00 today becomes 10:00 tomorrow.
            instance.add(5, 1);
            MyStoriesFragment storiesFragment = this.fragment;
            SessionManager sessionPrefs = storiesFragment.sessionPrefs;
            // A null sessionPrefs throws UninitializedPropertyAccessException, so
            // InitServicesAction must run before the first transition.
            if (sessionPrefs != null) {
                long time = instance.getTime().getTime();
                SharedPreferences.Editor edit = sessionPrefs.prefs.edit();
                edit.putLong("saveNextDateForBanner", time);
                // apply writes in the background. The timestamp and the flag are committed by two
                // separate edits.
                edit.apply();
                SessionManager sessionPrefs2 = this.fragment.sessionPrefs;
                if (sessionPrefs2 != null) {
                    SharedPreferences.Editor edit2 = sessionPrefs2.prefs.edit();
                    edit2.putBoolean("savePlayBannerForFirstTime", false);
                    edit2.apply();
                    // The current window index is used as the index into poojaList. An index
                    // beyond poojaList shows and logs nothing.
                    int mediaItemCount = player.getCurrentWindowIndex();
                    if (CollectionsKt.getOrNull(this.fragment.poojaList, mediaItemCount) != null) {
                        // The snackbar is a static field on MainActivity. When it is null the
                        // snackbar step is skipped, but the analytics event below is still logged.
                        MiniPlayerSnackbar mainHelper = MainActivity.mainHelper;
                        if (mainHelper != null) {
                            Object item = this.fragment.poojaList.get(mediaItemCount);
                            MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.Companion;
                            mainHelper.bindData(item, MyStoriesFragment.bannerExoPlayer, "banner");
                            MainActivity.mainHelper.show();
                        }
                        SessionManager sessionManager = this.fragment.sessionManagerJava;
                        if (sessionManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                            throw null;
                        } else if (sessionManager.getLoginStatus() == 1) {
                            Bundle bundle = new Bundle();
                            // The same poojaList index is used again, so the logged name belongs
                            // to the item the snackbar shows.
                            bundle.putString("Banner_Btn_With_Login", this.fragment.poojaList.get(mediaItemCount).getName());
                            FirebaseAnalytics analytics = this.fragment.analytics;
                            if (analytics != null) {
                                analytics.logEvent("StoriesBanner", bundle);
                            }
                        } else {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("Banner_Btn_Without_Login", this.fragment.poojaList.get(mediaItemCount).getName());
                            FirebaseAnalytics analytics2 = this.fragment.analytics;
                            if (analytics2 != null) {
                                analytics2.logEvent("StoriesBanner", bundle2);
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionManagerKotlin");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sessionManagerKotlin");
                throw null;
            }
        }
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributesConfig) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException playbackException) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        String str;
        // 1 to 4 are Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED. Only
        // buffering and ready change the banner views, and each listed value logs its label.
        if (i == 1) {
            str = "onPlaybackStateChanged: TestingPlayerModule = STATE_IDLE";
        } else if (i == 2) {
            str = "onPlaybackStateChanged: TestingPlayerModule = STATE_BUFFERING";
            // While buffering, the spinner takes the play/pause icon's place. INVISIBLE keeps the
            // icon's space in the layout, so nothing shifts.
            View bannerProgressBar = MyStoriesFragment.bannerProgressBar;
            if (bannerProgressBar != null) {
                bannerProgressBar.setVisibility(View.VISIBLE);
            }
            ImageView playPauseIcon = MyStoriesFragment.playPauseIcon;
            if (playPauseIcon != null) {
                playPauseIcon.setVisibility(View.INVISIBLE);
            }
        } else if (i == 3) {
            str = "onPlaybackStateChanged: TestingPlayerModule = STATE_READY";
            // Once ready, the icon returns and the spinner is hidden again.
            View bannerProgressBar2 = MyStoriesFragment.bannerProgressBar;
            if (bannerProgressBar2 != null) {
                bannerProgressBar2.setVisibility(View.INVISIBLE);
            }
            ImageView playPauseIcon2 = MyStoriesFragment.playPauseIcon;
            if (playPauseIcon2 != null) {
                playPauseIcon2.setVisibility(View.VISIBLE);
            }
        } else if (i == 4) {
            str = "onPlaybackStateChanged: TestingPlayerModule = STATE_ENDED";
        } else if (i == 8) {
            str = "onPlaybackStateChanged: TestingPlayerModule = COMMAND_SEEK_TO_NEXT_MEDIA_ITEM";
        } else if (i != 9) {
            Log.d("TAG", "onPlaybackStateChanged: TestingPlayerModule = STATE Else");
            MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.Companion;
            StyledPlayerView bannerPlayerView = MyStoriesFragment.bannerPlayerView;
            if (bannerPlayerView != null) {
                bannerPlayerView.hideController();
                return;
            }
            return;
        } else {
            str = "onPlaybackStateChanged: TestingPlayerModule = COMMAND_SEEK_TO_NEXT";
        }
        Log.d("TAG", str);
    }

    /**
     * Rebinds the snackbar to the banner player's current item. A null player, or an index outside
     * poojaList, leaves the snackbar untouched.
     */
    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        Integer valueOf;
        MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.Companion;
        SimpleExoPlayer bannerExoPlayer = MyStoriesFragment.bannerExoPlayer;
        if (bannerExoPlayer == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(bannerExoPlayer.getCurrentWindowIndex());
        }
        boolean found = false;
        // getOrNull guards the index, so the get below cannot go out of range.
        if (!(valueOf == null || CollectionsKt.getOrNull(this.fragment.poojaList, valueOf.intValue()) == null)) {
            found = true;
        }
        if (found) {
            MiniPlayerSnackbar mainHelper = MainActivity.mainHelper;
            if (mainHelper != null) {
                mainHelper.bindData(this.fragment.poojaList.get(valueOf), MyStoriesFragment.bannerExoPlayer, "banner");
                MainActivity.mainHelper.show();
            }
        }
    }
}
