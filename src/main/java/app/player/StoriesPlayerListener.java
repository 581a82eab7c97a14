package app.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import evrero.MusicNotifications;
import app.callback.f1_2;
import app.callback.h1_2;
import app.callback.j2_2;
import app.callback.l2_2;
import app.callback.m0_2;
import app.callback.r1_2;
import app.callback.u1_2;
import app.callback.w1_2;
import app.stories.SoundAdapter;
import app.ui.MiniPlayerSnackbar;

import java.util.List;
import java.util.Objects;

/**
 * Player callbacks for the stories screen. Most are empty. The player, list and views are static
 * on the fragment and may be null, so each use is checked.
 */
public final class StoriesPlayerListener implements w1_2.c_2 {

   public final StoriesPlayerFragment fragment;

  public StoriesPlayerListener(StoriesPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void D(v6.a_2 metadata) {
  }

  @Override
  public final void L(p7.c_2 cueGroup) {
  }

  @Override
  public final void N(int value) {
  }

  @Override
  public final void O(boolean enabled, int value) {
  }

  @Override
  public final void P(boolean enabled) {
  }

  @Override
  public final void Q(h1_2 mediaMetadata) {
  }

  @Override
  public final void S(int value) {
  }

  /**
   * The codes follow the log labels: 1 idle, 2 buffering, 3 ready, 4 ended. Codes 8 and 9 only
   * log. Any other value hides the loading view and returns without the final log.
   */
  @Override
  public final void Z(int playbackState) {
    String dotStatus = null;

    switch (playbackState) {
      case 1:
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = STATE_IDLE";
        break;
      // Buffering shows the spinner and hides play/pause. Ready below does the reverse. A missing
      // view is skipped.
      case 2: {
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
        // With no player the index stays null, so inRange is false and the code falls through to
        // the else log.
        Integer currentIndex = null;
        d6.q_2 exoPlayer = StoriesPlayerFragment.exoPlayer;
        if (exoPlayer != null) {
          currentIndex = ((m0_2) exoPlayer).A();
        }

        boolean inRange = false;
        if (currentIndex != null) {
          inRange = StoriesPlayerFragment.storyPlayerArraylist.size() > currentIndex.intValue();
        }

        // With an in-range index every path returns here, so the final log never runs. The entry
        // is highlighted only when it checks non-null and an adapter is cached for its type.
        if (inRange) {
          Log.d("StoriesPlayerFragTag", "onPlaybackStateChanged: WhichStateIn Block 1");
          if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storyPlayerArraylist, currentIndex) != null) {
            Log.d("StoriesPlayerFragTag", "onPlaybackStateChanged: WhichStateIn Block 2");
            SoundAdapter currentAdapter = MyStoriesFragment.adapterCache.get(StoriesPlayerFragment.storyPlayerArraylist.get(currentIndex).getType());
            if (currentAdapter != null) {
              // Entries must be DataSound, or this cast throws ClassCastException.
              DataSound soundItem = (DataSound) StoriesPlayerFragment.storyPlayerArraylist.get(currentIndex);
              currentAdapter.selectSound(soundItem);
              return;
            }
          }
          return;
        }

        dotStatus = "onPlaybackStateChanged: WhichStateIn Block inside Else";
        break;
      }
      // Ended: for an entry at the player index, this saves its id, highlights it and likes it for
      // login type 1. It always advances with playNext(false), even when no entry is found.
      case 4: {
        dotStatus = "onPlaybackStateChanged: TestingPlayerModule = STATE_ENDED";

        Integer exoPosition = null;
        d6.q_2 exoPlayer = StoriesPlayerFragment.exoPlayer;
        if (exoPlayer != null) {
          exoPosition = ((m0_2) exoPlayer).A();
        }

        boolean hasSound = false;
        if (exoPosition != null) {
          hasSound = kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storyPlayerArraylist, exoPosition.intValue()) != null;
        }

        if (hasSound) {
          this.fragment.sessionManagerKotlin.saveStoryId(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition).getId());
          if (StoriesPlayerFragment.storyPlayerArraylist.size() > exoPosition.intValue()) {
            SoundAdapter adapter = MyStoriesFragment.adapterCache.get(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition).getType());
            if (adapter != null) {
              DataSound soundItem = (DataSound) StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition);
              adapter.selectSound(soundItem);
            }
          }

          if (this.fragment.sessionManagerJava.getLoginType() == 1) {
            StoriesPlayerFragment.sendLike(this.fragment, StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition).getId(), "1", 4);
          }
        }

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
        this.fragment.getBinding().loadingView.hide();
        return;
    }

    Log.d("StoriesPlayerFragTag", dotStatus);
  }

  @Override
  public final void e0(w1_2.d_2 oldPosition, w1_2.d_2 newPosition, int reason) {
    // On a seek where A matches and E differs, this only logs the heads of both lists and changes
    // nothing.
    if (reason == 1) {
      Log.d("StoriesPlayerFragTag", "onPositionDiscontinuityDiff: TestingPlayerModule --> DISCONTINUITY_REASON_SEEK = " + reason);
      if (oldPosition.A == newPosition.A && oldPosition.E != newPosition.E) {
        if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storyDummyArraylist, 0) != null) {
          Log.d("StoriesPlayerFragTag", "onPositionDiscontinuity: ReasonSeek whyArraylistChanging --> storyDummyArraylist = " + ((DataSound) StoriesPlayerFragment.storyDummyArraylist.get(0)).getType());
        }

        if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storyPlayerArraylist, 0) != null) {
          Log.d("StoriesPlayerFragTag", "onPositionDiscontinuity: ReasonSeek whyArraylistChanging --> storyPlayerArraylist = " + StoriesPlayerFragment.storyPlayerArraylist.get(0).getType());
        }
      }
    }

    // Reason 0, labelled auto transition, advances with playNext(true). The ended state passes
    // false.
    if (reason == 0) {
      StoriesPlayerFragment storiesPlayerFragment = this.fragment;
      storiesPlayerFragment.playNext(true);
      Log.d("StoriesPlayerFragTag", "onPositionDiscontinuityDiff: TestingPlayerModule --> DISCONTINUITY_REASON_AUTO_TRANSITION = " + reason);
    }
  }

  /**
   * Only logs the period and window counts.
   */
  @Override
  public final void T(j2_2 timeline, int reason) {
    Log.d("StoriesPlayerFragTag", "onTimelineChanged: timeLineperiodCount = " + timeline.k());
    Log.d("StoriesPlayerFragTag", "onTimelineChanged: timeLinewindowCount = " + timeline.r());
  }

  @Override
  public final void U(boolean enabled) {
  }

  @Override
  public final void W(z7.t_2 tracks) {
  }

  @Override
  public final void X(f6.d_2 audioAttributes) {
  }

  @Override
  public final void Y(w1_2 player, w1_2.b_2 events) {
    // All work is gated on event 1, labelled media item transition. Other event sets are ignored.
    if (events.a(1)) {
      Log.d("StoriesPlayerFragTag", "onEvents: TestingPlayerModule --> EVENT_MEDIA_ITEM_TRANSITION Called!");
      // The dummy view is hidden only when the fragment reports one.
      if (this.fragment.getDummyView() != null) {
        Log.d("StoriesPlayerFragTag", "onEvents: DummyViewNotGone = block 1");
        this.fragment.getBinding().dummyLayout.dummyView.setVisibility(View.GONE);
      } else {
        Log.d("StoriesPlayerFragTag", "onEvents: DummyViewNotGone = block 2");
      }

      Integer exoPosition = null;
      d6.q_2 exoPlayer = StoriesPlayerFragment.exoPlayer;
      if (exoPlayer != null) {
        exoPosition = ((m0_2) exoPlayer).A();
      }

      boolean hasSound = false;
      if (exoPosition != null) {
        hasSound = kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storyPlayerArraylist, exoPosition.intValue()) != null;
      }

      // Nothing below runs unless an entry exists at the player index. The mini player is bound
      // and shown only when present.
      if (hasSound) {
        Bundle bundle;
        MiniPlayerSnackbar miniPlayer = MainActivity.mainHelper;
        if (miniPlayer != null) {
          miniPlayer.bindData(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition), StoriesPlayerFragment.exoPlayer, "almerex");
          MainActivity.mainHelper.show();
        }

        this.fragment.getPlayerViewModel().setCurrentSound(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition));
        // Login type 1 logs under the with-login key and every other type under the without-login
        // key. Both use the same event name, and logging is skipped if analytics is null.
        if (this.fragment.sessionManagerJava.getLoginType() == 1) {
          bundle = new Bundle();
          bundle.putString("Stories_Btn_With_Login", StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition).getName());
          FirebaseAnalytics analytics = this.fragment.analytics;
          if (analytics != null) {
            analytics.logEvent("StoriesModule", bundle);
          }
        } else {
          bundle = new Bundle();
          bundle.putString("Stories_Btn_Without_Login", StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition).getName());
          FirebaseAnalytics analytics = this.fragment.analytics;
          if (analytics != null) {
            analytics.logEvent("StoriesModule", bundle);
          }
        }
      }

      // Objects.equals compares the lists element by element and is true when both are null. The
      // UI is refreshed only when the shown list matches the playing list.
      if (Objects.equals(StoriesPlayerFragment.storyDummyArraylist, StoriesPlayerFragment.storyPlayerArraylist)) {
        Log.d("StoriesPlayerFragTag", "onEvents: BlockViewModelTesting storyDummyArraylist == storyPlayerArraylist");
        this.fragment.updateUIWithPosition();
      }
    }
  }

  @Override
  public final void a0(boolean enabled, int reason) {
  }

  @Override
  public final void b(d8.t_2 videoSize) {
  }

  @Override
  public final void c0(d6.o_2 deviceInfo) {
  }

  @Override
  public final void f(int value) {
  }

  @Override
  public final void f0(boolean enabled) {
  }

  @Override
  public final void g(r1_2 error) {
  }

  @Override
  public final void g0(int width, int height) {
  }

  @Override
  public final void h0(u1_2 playbackParameters) {
  }

  @Override
  public final void i0(f1_2 mediaItem, int reason) {
  }

  @Override
  public final void j0(r1_2 error) {
  }

  @Override
  public final void k0(l2_2 tracks) {
  }

  @Override
  public final void n0(w1_2.a_2 commands) {
  }

  @Override
  public final void o0(int volume, boolean muted) {
  }

  /**
   * Refreshes the mini player, view model, adapter highlight and notification for the current
   * entry. Nothing happens when no entry exists at the player index.
   */
  @Override
  public final void p0(boolean isLoading) {
    Integer exoPosition = null;
    d6.q_2 exoPlayer = StoriesPlayerFragment.exoPlayer;
    if (exoPlayer != null) {
      exoPosition = ((m0_2) exoPlayer).A();
    }

    boolean hasSound = false;
    if (exoPosition != null) {
      hasSound = kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.storyPlayerArraylist, exoPosition.intValue()) != null;
    }

    if (hasSound) {
      MiniPlayerSnackbar miniPlayer = MainActivity.mainHelper;
      if (miniPlayer != null) {
        miniPlayer.bindData(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition), StoriesPlayerFragment.exoPlayer, "stories");
        MainActivity.mainHelper.show();
      }

      this.fragment.getPlayerViewModel().setCurrentSound(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition));
      if (StoriesPlayerFragment.storyPlayerArraylist.size() > exoPosition.intValue()) {
        SoundAdapter adapter = MyStoriesFragment.adapterCache.get(StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition).getType());
        if (adapter != null) {
          DataSound soundItem = (DataSound) StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition);
          adapter.selectSound(soundItem);
        }
      }

      Context context = AppClass.appContext;
      // True shows the pause icon in the notification and false shows the play icon.
      if (isLoading) {
        MusicNotifications.showMusicNotification(context, StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition), R.drawable.pause);
        Log.d("StoriesPlayerFragTag", "onIsPlayingChanged: Block 1  ===>> isLoading = " + isLoading);
      } else {
        MusicNotifications.showMusicNotification(context, StoriesPlayerFragment.storyPlayerArraylist.get(exoPosition), R.drawable.play_xml_img);
        Log.d("StoriesPlayerFragTag", "onIsPlayingChanged: Block 2  ===>> isLoading = " + isLoading);
      }
    }
  }

  @Override
  public final void v() {
  }

  @Override
  public final void w() {
  }

  @Override
  public final void x(boolean enabled) {
  }

  @Override
  public final void z(List cues) {
  }
}
