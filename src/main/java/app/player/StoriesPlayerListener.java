/*
 * Keeps the stories screen, the mini player, the media notification, adapter highlighting and
 * analytics in step with ExoPlayer. Every handler that acts reads the current window index from
 * the static StoriesPlayerFragment.exoPlayer and uses it as an index into the static
 * StoriesPlayerFragment.playlist, so that list has to match the items loaded in the player.
 * Adapters for highlighting come from MyStoriesFragment.adapterCache, keyed by a sound's type.
 * Track ends and automatic transitions call back into the fragment's playNext, and most other
 * callbacks are left empty.
 */
package app.player;

import android.content.Context;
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
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import evrero.MusicNotifications;
import app.stories.SoundAdapter;
import app.ui.MiniPlayerSnackbar;

import java.util.List;
import java.util.Objects;

public final class StoriesPlayerListener implements Player.Listener {

   /**
    * Supplies the session manager, view binding, view model, analytics instance and playback
    * actions. The player, playlist and views are read from static fields instead.
    */
   public final StoriesPlayerFragment fragment;

  public StoriesPlayerListener(StoriesPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onMetadata(Metadata metadata) {
  }

  @Override
  public final void onPlaybackSuppressionReasonChanged(int value) {
  }

  @Override
  public final void onPlayWhenReadyChanged(boolean enabled, int value) {
  }

  @Override
  public final void onIsLoadingChanged(boolean enabled) {
  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
  }

  @Override
  public final void onRepeatModeChanged(int value) {
  }

  /**
   * The state values are ExoPlayer's Player.STATE constants, as the log texts name them: 1 idle, 2
   * buffering, 3 ready and 4 ended.
   */
  @Override
  public final void onPlaybackStateChanged(int playbackState) {
    // Holds the log line written after the switch. Branches that return skip that log.
    String dotStatus = null;

    switch (playbackState) {
      case 1:
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = STATE_IDLE";
        break;
      case 2: {
        // While buffering, the spinner is shown and the play/pause button hidden. INVISIBLE keeps
        // the button's layout space, so nothing shifts when the ready state shows it again.
        View progressBar = StoriesPlayerFragment.progressBar;
        if (progressBar != null) {
          progressBar.setVisibility(View.VISIBLE);
        }

        ImageView playPauseButton = StoriesPlayerFragment.playPauseButton;
        if (playPauseButton != null) {
          playPauseButton.setVisibility(View.INVISIBLE);
        }
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = STATE_BUFFERING";
        break;
      }
      case 3: {
        View progressBar = StoriesPlayerFragment.progressBar;
        if (progressBar != null) {
          progressBar.setVisibility(View.INVISIBLE);
        }

        ImageView playPauseButton = StoriesPlayerFragment.playPauseButton;
        if (playPauseButton != null) {
          playPauseButton.setVisibility(View.VISIBLE);
        }

        Log.d("StoriesPlayerFragTag", "onPlaybackStateChanged: TestingPlayerModule = STATE_READY");
        // The index stays null when no player exists, which leaves inRange false.
        Integer currentIndex = null;
        SimpleExoPlayer exoPlayer = StoriesPlayerFragment.exoPlayer;
        if (exoPlayer != null) {
          currentIndex = exoPlayer.getCurrentWindowIndex();
        }

        boolean inRange = false;
        if (currentIndex != null) {
          // With three items in playlist and window index 3, for example, inRange is false and
          // only the else log line is written.
          inRange = StoriesPlayerFragment.playlist.size() > currentIndex.intValue();
        }

        if (inRange) {
          Log.d("StoriesPlayerFragTag", "onPlaybackStateChanged: WhichStateIn Block 1");
          // getOrNull also catches a null element at a valid index.
          if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.playlist, currentIndex) != null) {
            Log.d("StoriesPlayerFragTag", "onPlaybackStateChanged: WhichStateIn Block 2");
            // The current sound's type selects the adapter that shows it. A type with no cached
            // adapter gets no highlight.
            SoundAdapter currentAdapter = MyStoriesFragment.adapterCache.get(StoriesPlayerFragment.playlist.get(currentIndex).getType());
            if (currentAdapter != null) {
              DataSound soundItem = (DataSound) StoriesPlayerFragment.playlist.get(currentIndex);
              currentAdapter.selectSound(soundItem);
              return;
            }
          }
          // An in-range index returns here, whether or not a highlight happened, and skips the
          // final log.
          return;
        }

        dotStatus = "onPlaybackStateChanged: WhichStateIn Block inside Else";
        break;
      }
      case 4: {
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = STATE_ENDED";

        // When a track ends, the finished story's id is saved and its item selected before
        // playback moves on.
        Integer exoPosition = null;
        SimpleExoPlayer exoPlayer = StoriesPlayerFragment.exoPlayer;
        if (exoPlayer != null) {
          exoPosition = exoPlayer.getCurrentWindowIndex();
        }

        boolean hasSound = false;
        if (exoPosition != null) {
          hasSound = kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.playlist, exoPosition.intValue()) != null;
        }

        if (hasSound) {
          // hasSound already proves the index is valid, so this get cannot go out of range.
          this.fragment.sessionManagerJava.saveStoryId(StoriesPlayerFragment.playlist.get(exoPosition).getId());
          if (StoriesPlayerFragment.playlist.size() > exoPosition.intValue()) {
            SoundAdapter adapter = MyStoriesFragment.adapterCache.get(StoriesPlayerFragment.playlist.get(exoPosition).getType());
            if (adapter != null) {
              DataSound soundItem = (DataSound) StoriesPlayerFragment.playlist.get(exoPosition);
              adapter.selectSound(soundItem);
            }
          }

          // Only login type 1 reports a like, sending the value "1" for the finished story's id.
          if (this.fragment.sessionManagerJava.getLoginType() == 1) {
            this.fragment.sendLike(StoriesPlayerFragment.playlist.get(exoPosition).getId(), "1");
          }
        }

        // playNext(false) runs even when no sound matched the index, so playback advances
        // regardless.
        this.fragment.playNext(false);
        break;
      }
      case 8:
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = COMMAND_SEEK_TO_NEXT_MEDIA_ITEM";
        break;
      case 9:
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = COMMAND_SEEK_TO_NEXT";
        break;
      default:
        Log.d("StoriesPlayerFragTag", "onPlaybackStateChanged: TestingPlayerModule = STATE Else");
        // Any other state hides the spinner with GONE, which, unlike INVISIBLE, also removes its
        // space. It then returns without the shared log.
        StoriesPlayerFragment.progressBar.setVisibility(View.GONE);
        return;
    }

    Log.d("StoriesPlayerFragTag", dotStatus);
  }

  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    // Reasons follow Player.DISCONTINUITY_REASON, as the log texts state: 1 is a seek and 0 an
    // automatic move to the next item.
    if (reason == 1) {
      Log.d("StoriesPlayerFragTag", "onPositionDiscontinuityDiff: TestingPlayerModule --> DISCONTINUITY_REASON_SEEK = " + reason);
      // A seek inside the same item only logs the first type of storiesList and of playlist.
      // getOrNull keeps empty lists from throwing.
      if (oldPosition.windowIndex == newPosition.windowIndex && oldPosition.positionMs != newPosition.positionMs) {
        if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storiesList, 0) != null) {
          Log.d("StoriesPlayerFragTag", "onPositionDiscontinuity: ReasonSeek whyArraylistChanging --> storyDummyArraylist = " + ((DataSound) StoriesPlayerFragment.storiesList.get(0)).getType());
        }

        if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.playlist, 0) != null) {
          Log.d("StoriesPlayerFragTag", "onPositionDiscontinuity: ReasonSeek whyArraylistChanging --> storyPlayerArraylist = " + StoriesPlayerFragment.playlist.get(0).getType());
        }
      }
    }

    if (reason == 0) {
      StoriesPlayerFragment storiesPlayerFragment = this.fragment;
      // An automatic transition calls playNext(true), while the ended state above uses
      // playNext(false).
      storiesPlayerFragment.playNext(true);
      Log.d("StoriesPlayerFragTag", "onPositionDiscontinuityDiff: TestingPlayerModule --> DISCONTINUITY_REASON_AUTO_TRANSITION = " + reason);
    }
  }

  @Override
  public final void onTimelineChanged(Timeline timeline, int reason) {
    // The period and window counts of the new timeline are only logged; no state changes.
    Log.d("StoriesPlayerFragTag", "onTimelineChanged: timeLineperiodCount = " + timeline.getPeriodCount());
    Log.d("StoriesPlayerFragTag", "onTimelineChanged: timeLinewindowCount = " + timeline.getWindowCount());
  }

  @Override
  public final void onLoadingChanged(boolean enabled) {
  }

  @Override
  public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
  }

  @Override
  public final void onEvents(Player player, Player.Events events) {
    // Event 1 is Player.EVENT_MEDIA_ITEM_TRANSITION, per the log text. Event sets without it do
    // nothing here.
    if (events.contains(1)) {
      Log.d("StoriesPlayerFragTag", "onEvents: TestingPlayerModule --> EVENT_MEDIA_ITEM_TRANSITION Called!");
      // The play overlay from the binding is hidden once a new item starts.
      if (this.fragment.getBinding().playerControls.playOverlay != null) {
        Log.d("StoriesPlayerFragTag", "onEvents: DummyViewNotGone = block 1");
        this.fragment.getBinding().playerControls.playOverlay.setVisibility(View.GONE);
      } else {
        Log.d("StoriesPlayerFragTag", "onEvents: DummyViewNotGone = block 2");
      }

      Integer exoPosition = null;
      SimpleExoPlayer exoPlayer = StoriesPlayerFragment.exoPlayer;
      if (exoPlayer != null) {
        exoPosition = exoPlayer.getCurrentWindowIndex();
      }

      boolean hasSound = false;
      if (exoPosition != null) {
        hasSound = kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.playlist, exoPosition.intValue()) != null;
      }

      if (hasSound) {
        Bundle bundle;
        // The mini player is only fed and shown when MainActivity has created its helper. The view
        // model's current sound is updated either way.
        MiniPlayerSnackbar miniPlayer = MainActivity.mainHelper;
        if (miniPlayer != null) {
          // The third argument here differs from the "stories" value used in onIsPlayingChanged.
          miniPlayer.sendDataInSnackBar(StoriesPlayerFragment.playlist.get(exoPosition), StoriesPlayerFragment.exoPlayer, "almerex");
          MainActivity.mainHelper.show();
        }

        this.fragment.getPlayerViewModel().setCurrentSound(StoriesPlayerFragment.playlist.get(exoPosition));
        // The analytics event is always StoriesModule, and its value is the sound's name. Only the
        // bundle key changes with login type, and a null analytics instance skips logging.
        if (this.fragment.sessionManagerJava.getLoginType() == 1) {
          bundle = new Bundle();
          bundle.putString("Stories_Btn_With_Login", StoriesPlayerFragment.playlist.get(exoPosition).getName());
          FirebaseAnalytics analytics = this.fragment.firebaseAnalytics;
          if (analytics != null) {
            analytics.logEvent("StoriesModule", bundle);
          }
        } else {
          bundle = new Bundle();
          bundle.putString("Stories_Btn_Without_Login", StoriesPlayerFragment.playlist.get(exoPosition).getName());
          FirebaseAnalytics analytics = this.fragment.firebaseAnalytics;
          if (analytics != null) {
            analytics.logEvent("StoriesModule", bundle);
          }
        }
      }

      // Objects.equals is true when both lists are null or when storiesList.equals(playlist)
      // holds. Only then does the fragment refresh its position-based UI.
      if (Objects.equals(StoriesPlayerFragment.storiesList, StoriesPlayerFragment.playlist)) {
        Log.d("StoriesPlayerFragTag", "onEvents: BlockViewModelTesting storyDummyArraylist == storyPlayerArraylist");
        this.fragment.updateUIWithPosition();
      }
    }
  }

  @Override
  public final void onPlayerStateChanged(boolean enabled, int reason) {
  }

  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
  }

  @Override
  public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
  }

  @Override
  public final void onAudioSessionIdChanged(int value) {
  }

  @Override
  public final void onShuffleModeEnabledChanged(boolean enabled) {
  }

  @Override
  public final void onPlayerError(ExoPlaybackException error) {
  }

  @Override
  public final void onSurfaceSizeChanged(int width, int height) {
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
  }

  @Override
  public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray tracks) {
  }

  @Override
  public final void onAvailableCommandsChanged(Player.Commands commands) {
  }

  @Override
  public final void onDeviceVolumeChanged(int volume, boolean muted) {
  }

  /**
   * Player.Listener passes whether playback is running, here named isLoading. The handler runs
   * both when playback starts and when it stops.
   */
  @Override
  public final void onIsPlayingChanged(boolean isLoading) {
    Integer exoPosition = null;
    SimpleExoPlayer exoPlayer = StoriesPlayerFragment.exoPlayer;
    if (exoPlayer != null) {
      exoPosition = exoPlayer.getCurrentWindowIndex();
    }

    boolean hasSound = false;
    if (exoPosition != null) {
      hasSound = kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.playlist, exoPosition.intValue()) != null;
    }

    if (hasSound) {
      MiniPlayerSnackbar miniPlayer = MainActivity.mainHelper;
      if (miniPlayer != null) {
        // The shown item is re-sent to the mini player on every play or pause change, not only on
        // transitions.
        miniPlayer.sendDataInSnackBar(StoriesPlayerFragment.playlist.get(exoPosition), StoriesPlayerFragment.exoPlayer, "stories");
        MainActivity.mainHelper.show();
      }

      this.fragment.getPlayerViewModel().setCurrentSound(StoriesPlayerFragment.playlist.get(exoPosition));
      if (StoriesPlayerFragment.playlist.size() > exoPosition.intValue()) {
        SoundAdapter adapter = MyStoriesFragment.adapterCache.get(StoriesPlayerFragment.playlist.get(exoPosition).getType());
        if (adapter != null) {
          DataSound soundItem = (DataSound) StoriesPlayerFragment.playlist.get(exoPosition);
          adapter.selectSound(soundItem);
        }
      }

      // The notification is built with the application context. Its action icon is pause while
      // playing and play while stopped, so pausing a story switches it to the play drawable.
      Context context = AppClass.appContext;
      if (isLoading) {
        MusicNotifications.showMusicNotification(context, StoriesPlayerFragment.playlist.get(exoPosition), R.drawable.pause);
        Log.d("StoriesPlayerFragTag", "onIsPlayingChanged: Block 1  ===>> isLoading = " + isLoading);
      } else {
        MusicNotifications.showMusicNotification(context, StoriesPlayerFragment.playlist.get(exoPosition), R.drawable.play_xml_img);
        Log.d("StoriesPlayerFragTag", "onIsPlayingChanged: Block 2  ===>> isLoading = " + isLoading);
      }
    }
  }

  @Override
  public final void onRenderedFirstFrame() {
  }

  @Override
  public final void onSeekProcessed() {
  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean enabled) {
  }

  @Override
  public final void onCues(List cues) {
  }

}
