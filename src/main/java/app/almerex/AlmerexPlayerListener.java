/*
 * Ties ExoPlayer events for the list player to the fragment's UI, view model, session store,
 * analytics and music notification. Each handler that needs the current item takes the player's
 * current window index and uses it only if it is a valid index into
 * AlmerexPlayerFragment.almerexPlayerList, so the code relies on window i of the player matching
 * item i of that list. Item transitions and play/pause changes rebind the mini-player in
 * MainActivity and update the view model. Automatic transitions and the ended state record
 * listened ids in the SessionManager. The ended state can also mark the whole list completed and
 * move on to the next chapter. Paths that reach sessionManagerJava while it is null throw before
 * any later step runs.
 */
package app.almerex;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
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
import session.SessionManager;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reacts only in T, Y, p0, e0 and Z; every other callback is empty. All list and player state is
 * read from static fields of AlmerexPlayerFragment, and the listener keeps no copy of it.
 */
public final class AlmerexPlayerListener implements Player.Listener {
    /**
     * Used only for per-instance members: binding, view model, sessionManagerJava, analytics and
     * requestQueue, the last of which this listener may create and store back.
     */
    public final AlmerexPlayerFragment fragment;

    public AlmerexPlayerListener(AlmerexPlayerFragment almerexPlayerFragment) {
        this.fragment = almerexPlayerFragment;
    }

    @Override
    public final void onMetadata(Metadata cues) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean enabled, int reason) {
    }

    @Override
    public final void onIsLoadingChanged(boolean enabled) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    /**
     * Diagnostics only: logs how many periods and windows the new timeline holds and changes no
     * state.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // The Kotlin intrinsic throws at once for a null timeline, before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeline, "timeline");
        Log.d("AlmerexPlayerFragmentDiff", "onTimelineChanged: timeLineperiodCount = " + timeline.getPeriodCount());
        Log.d("AlmerexPlayerFragmentDiff", "onTimelineChanged: timeLinewindowCount = " + timeline.getWindowCount());
    }

    @Override
    public final void onLoadingChanged(boolean enabled) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onPlayerStateChanged(boolean enabled, int value) {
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
    public final void onPlayerError(ExoPlaybackException mediaMetadata) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray value) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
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

    /**
     * For a valid current index it rebinds the mini-player, updates the view model's current item
     * and logs an analytics event, then refreshes the parent item and possibly the fragment UI.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
        // Everything below runs only when events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) holds, which the log labels as a media item
        // transition.
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            Log.d("AlmerexPlayerFragmentDiff", "onEvents: TestingPlayerModule --> EVENT_MEDIA_ITEM_TRANSITION Called!");
            // The controls overlay is hidden only while the fragment has an activity; otherwise
            // only a log line is written.
            if(fragment.getActivity() != null) {
                Log.d("AlmerexPlayerFragmentDiff", "onEvents: DummyViewNotGone = block 1");
                fragment.getBinding().playerControls.controlsRoot.setVisibility(View.GONE);
            } else {
                Log.d("AlmerexPlayerFragmentDiff", "onEvents: DummyViewNotGone = block 2");
            }
            // The player is a static field and may be null; then the index stays null and none of
            // the item-specific work runs.
            ExoPlayer audioPlayer = AlmerexPlayerFragment.exoPlayer;
            Integer mPmediaItemPosition = null;
            if(audioPlayer != null) {
                mPmediaItemPosition = Integer.valueOf(audioPlayer.getCurrentWindowIndex());
            }

            boolean isValidPosition = false;
            if(mPmediaItemPosition != null) {
                int finalExoPlayer = mPmediaItemPosition.intValue();
                // getOrNull returns null for an index below 0 or past the end, so this is a bounds
                // check: with three items, index 3 gives false and the item block is skipped. A
                // null element stored in the list would also count as invalid.
                isValidPosition = kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, finalExoPlayer) != null;
            }
            if(isValidPosition) {
                Integer finalMPmediaItemPosition = mPmediaItemPosition;
                // mainHelper is static and may be null; then only the mini-player update is
                // skipped, and the view model is still updated.
                if(MainActivity.mainHelper != null) {
                    MainActivity.mainHelper.bindData(
                            AlmerexPlayerFragment.almerexPlayerList.get(finalMPmediaItemPosition),
                            AlmerexPlayerFragment.exoPlayer, "almerex");
                    MainActivity.mainHelper.show();
                }
                fragment.getPlayerViewModel().updateCurrentAlmerex(AlmerexPlayerFragment.almerexPlayerList.get(finalMPmediaItemPosition));
                SessionManager sessionManagerJava = fragment.sessionManagerJava;
                if(sessionManagerJava == null) {
                    // A null sessionManagerJava is treated as an uninitialized property: this call
                    // throws, so the following throw is never reached and no analytics event is
                    // logged.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                    throw null;
                } else {
                    // The event name is always "AlmerexModule"; only the bundle key separates
                    // login status 1 from other users. Nothing is logged while analytics is null.
                    if(sessionManagerJava.getLoginStatus() == 1) {
                        Bundle bundle = new Bundle();
                        String name = AlmerexPlayerFragment.almerexPlayerList.get(finalMPmediaItemPosition).getName();
                        bundle.putString("Almerex_Btn_With_Login", name);
                        FirebaseAnalytics firebaseAnalytics = fragment.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("AlmerexModule", bundle);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        String name = AlmerexPlayerFragment.almerexPlayerList.get(finalMPmediaItemPosition).getName();
                        bundle.putString("Almerex_Btn_Without_Login", name);
                        FirebaseAnalytics firebaseAnalytics = fragment.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("AlmerexModule", bundle);
                        }
                    }
                }
            }
            // Runs for every transition, valid index or not: when the list is non-empty its first
            // item is pushed to the view model as the parent.
            boolean hasFirstItem = kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, 0) != null;
            if (hasFirstItem) {
                fragment.getPlayerViewModel().updateParentAlmerex(AlmerexPlayerFragment.almerexPlayerList.get(0));
            }

            // The UI is refreshed only when kotlin.jvm.internal.Intrinsics.areEqual holds for the dummy list and the player list.
            if(kotlin.jvm.internal.Intrinsics.areEqual(AlmerexPlayerFragment.dummyAlmerexList, AlmerexPlayerFragment.almerexPlayerList)) {
                fragment.updateUIWithPosition();
            }
        }
    }

    /**
     * Fires with the new playing flag. For a valid current index it rebinds the mini-player,
     * updates the view model and reposts the music notification, then refreshes the parent from
     * item 0 when the list is non-empty.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ExoPlayer audioPlayer = AlmerexPlayerFragment.exoPlayer;
        Integer num = null;
        if(audioPlayer != null) {
            num = Integer.valueOf(audioPlayer.getCurrentWindowIndex());
        }
        boolean isValidPosition = false;
        if(num != null) {
            int finalExoPlayer = num.intValue();
            isValidPosition = kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, finalExoPlayer) != null;
        }
        if (isValidPosition) {
            Integer finalExoPlayer = num;
            if(MainActivity.mainHelper != null) {
                MainActivity.mainHelper.bindData(
                        AlmerexPlayerFragment.almerexPlayerList.get(finalExoPlayer),
                        AlmerexPlayerFragment.exoPlayer, "almerex");
                MainActivity.mainHelper.show();
            }
            fragment.getPlayerViewModel().updateCurrentAlmerex(AlmerexPlayerFragment.almerexPlayerList.get(finalExoPlayer));
            // The notification is built with the application context from AppClass rather than a
            // context taken from the fragment.
            Context context = AppClass.appContext;
            // While playing, the notification gets the pause drawable, and otherwise the play
            // drawable; every change of the flag calls showMusicNotification again with the
            // current item.
            if(isPlaying) {
                MusicNotifications.showMusicNotification(
                        context,
                        AlmerexPlayerFragment.almerexPlayerList.get(finalExoPlayer), R.drawable.pause);
                Log.d("AlmerexPlayerFragmentDiff", "onIsPlayingChanged: Block 1  ===>> isLoading = "+isPlaying);
            } else {
                MusicNotifications.showMusicNotification(
                        context,
                        AlmerexPlayerFragment.almerexPlayerList.get(finalExoPlayer), R.drawable.play_xml_img);
                Log.d("AlmerexPlayerFragmentDiff", "onIsPlayingChanged: Block 2  ===>> isLoading = "+isPlaying);
            }
        }
        boolean hasFirstItem = kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, 0) != null;
        if (hasFirstItem) {
            fragment.getPlayerViewModel().updateParentAlmerex(AlmerexPlayerFragment.almerexPlayerList.get(0));
        }
    }

    /**
     * Reason 1 (a seek, per the log) is only logged. Reason 0 (an automatic move to the next
     * window) records the item that just ended as listened and then asks the fragment to play the
     * next item.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        if (reason == 1) {
            Log.d("AlmerexPlayerFragmentDiff", "onPositionDiscontinuityDiff: TestingPlayerModule --> DISCONTINUITY_REASON_SEEK = "+reason);
        }
        if (reason == 0) {
            // oldPosition.windowIndex is the window that was playing before the discontinuity,
            // that is, the finished item; the new position is not read.
            int oldMediaItemPosition = oldPosition.windowIndex;

            // An out-of-range old index skips only the listened-id record; playNext below still
            // runs.
            boolean isValidPosition = kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, oldMediaItemPosition) != null;
            if (isValidPosition) {
                Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: positionExoStateEnd -->>>  oldMediaItemPosition = " + oldMediaItemPosition);
                SessionManager sessionManagerKotlin = fragment.sessionManagerJava;
                if (sessionManagerKotlin == null) {
                    // Throws when the session manager was never set, which also keeps playNext
                    // from being called.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                    throw null;
                } else {
                    sessionManagerKotlin.addListenedId(AlmerexPlayerFragment.almerexPlayerList
                            .get(oldMediaItemPosition).getId());
                }
            }

            // Runs after the listened id is saved, so the finished item is recorded before the
            // fragment moves on.
            fragment.playNext(true);
            Log.d("AlmerexPlayerFragmentDiff", "onPositionDiscontinuityDiff: TestingPlayerModule --> DISCONTINUITY_REASON_AUTO_TRANSITION = "+reason);
        }
    }

    /**
     * The nested inequality checks act as a switch on the state. The log text names 1 idle, 2
     * buffering, 3 ready and 4 ended, and values 8 and 9 only pick a log message. Each branch
     * either sets string for the single log call at the end or returns early. The catch-all branch
     * and the last-item case of ended return without that log.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        String string;
        if(state != 1) {
            if(state != 2) {
                if(state != 3) {
                    if(state != 4) {
                        if(state != 8) {
                            if(state != 9) {
                                // Any other value hides the progress bar and returns before the
                                // shared log call.
                                Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: TestingPlayerModule = STATE Else");
                                if (AlmerexPlayerFragment.progressBar != null) AlmerexPlayerFragment.progressBar.setVisibility(View.INVISIBLE);
                                return;
                            } else {
                                // Values 9 and 8 change no UI; they only choose the text written
                                // by the final log call.
                                string = "onPlaybackStateChanged: TestingPlayerModule = COMMAND_SEEK_TO_NEXT";
                            }
                        } else {
                            string = "onPlaybackStateChanged: TestingPlayerModule = COMMAND_SEEK_TO_NEXT_MEDIA_ITEM";
                        }
                    } else {
                        // Ended runs in three steps: record the current item as listened, check
                        // whether the whole list is now listened, then advance to the next chapter
                        // if the last item has finished.
                        Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: TestingPlayerModule = STATE_ENDED");

                        // In the ended state the current window is the one that finished playing,
                        // so its index picks the item to record.
                        ExoPlayer audioPlayer = AlmerexPlayerFragment.exoPlayer;
                        Integer num = null;

                        if(audioPlayer != null) {
                            num = Integer.valueOf(audioPlayer.getCurrentWindowIndex());
                        }

                        Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: positionExoStateEnd insde state end IF -->>>  exoPosition = " + num);
                        boolean isValidPosition = false;
                        if(num != null) {
                            int finalExoPlayer = num.intValue();
                            isValidPosition = kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, finalExoPlayer) != null;
                        }
                        if (isValidPosition) {
                            Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: positionExoStateEnd insde state end ELSE -->>>  exoPosition = " + num);
                            SessionManager sessionManagerKotlin = fragment.sessionManagerJava;

                            if (sessionManagerKotlin == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                                throw null;
                            }

                            // The id recorded here is read back a few lines below, so the item
                            // that just ended already counts toward the all-listened check.
                            sessionManagerKotlin.addListenedId(AlmerexPlayerFragment.almerexPlayerList.get(num).getId());
                        }
                        // Checked again, whatever the branch above did, so this throws even when
                        // the index was invalid and nothing was recorded.
                        SessionManager listenedSessionManager = fragment.sessionManagerJava;
                        if (listenedSessionManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                            throw null;
                        }

                        Set<String> set = listenedSessionManager.getListenedIds();
                        // A null set becomes a null list, which makes every item count as
                        // unlistened.
                        List listenedList = set != null ? kotlin.collections.CollectionsKt.toList(set) : null;
                        Iterator<Almerex> iterator = AlmerexPlayerFragment.almerexPlayerList.iterator();
                        // every item of the current chapter has to be in the listened set
                        boolean allListened = true;
                        while (iterator.hasNext()) {
                            Almerex almerex = iterator.next();

                            // Ids are compared as strings: an item with id 42 matches only the
                            // entry "42". The loop stops at the first unlistened item, and an
                            // empty player list leaves allListened true.
                            if (!(listenedList != null && listenedList.contains(String.valueOf(almerex.getId())))) {
                                allListened = false;
                                break;
                            }
                        }

                        if (allListened) {
                            Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: StatedEndingCheck = All Song Listened ");

                            // Guards the empty-list case, where the loop above leaves allListened
                            // true but there is no parent to save.
                            if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, 0) != null) {
                                Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: StatedEndingCheck = Saved Preference of parent ");
                                SessionManager parentSessionManager = fragment.sessionManagerJava;
                                if (parentSessionManager == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                                    throw null;
                                }

                                // The first item's id stands for the whole list: it is saved as
                                // completed through the session manager, and the same item is
                                // marked completed in the view model.
                                parentSessionManager.saveCompletedParent(AlmerexPlayerFragment.almerexPlayerList.get(0).getId());
                                fragment.getPlayerViewModel().markParentCompleted(AlmerexPlayerFragment.almerexPlayerList.get(0));
                                SessionManager sessionManagerJava = fragment.sessionManagerJava;
                                if(sessionManagerJava == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                                    throw null;
                                } else {
                                    // Only login status 1 also sends the completion to the server;
                                    // other users keep it only through saveCompletedParent and the
                                    // view model.
                                    if(sessionManagerJava.getLoginStatus() == 1) {
                                        AlmerexPlayerFragment playerFragment = fragment;
                                        int id = AlmerexPlayerFragment.almerexPlayerList.get(0).getId();
                                        PreferenceStatusWithModuleListener listener = new PreferenceStatusWithModuleListener("1", playerFragment, id, null);
                                        PreferenceRequest2 request = new PreferenceRequest2(playerFragment, id, listener);
                                        com.android.volley.RequestQueue requestQueue = playerFragment.requestQueue;
                                        // The Volley queue is created lazily on the application
                                        // context and stored on the fragment, so later completions
                                        // reuse one queue.
                                        if (requestQueue == null) {
                                            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
                                            playerFragment.requestQueue = requestQueue;
                                        }
                                        requestQueue.add(request);
                                    }
                                }
                            }
                        } else {
                            Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: StatedEndingCheck = All Song Not Listened Else ");
                        }

                        // For an empty list lastIndex is -1; with five items it is 4, and the
                        // chapter switch below runs only when the finished index equals 4. A null
                        // index never matches.
                        int lastIndex = AlmerexPlayerFragment.almerexPlayerList.size() - 1;
                        if (num != null && num.intValue() == lastIndex) {
                            Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: whyArraylistChanging --> Going to get next adhyay because it is finished!");
                            if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.dummyAlmerexList, 0) != null) {
                                Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: whyArraylistChanging --> almerexDummyArraylist = " + ((Almerex) AlmerexPlayerFragment.dummyAlmerexList.get(0)).getChapter());
                            }
                            if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, 0) != null) {
                                Log.d("AlmerexPlayerFragmentDiff", "onPlaybackStateChanged: whyArraylistChanging --> almerexPlayerArraylist = " + AlmerexPlayerFragment.almerexPlayerList.get(0).getChapter());
                            }
                            // move on to the chapter after the current one, if there is one
                            AlmerexPlayerFragment playerFragment = fragment;
                            // indexOf uses equals to find the current chapter; -1 means it is not
                            // in chapterList, and then no switch happens.
                            int currentChapterIndex = kotlin.collections.CollectionsKt.indexOf(AlmerexPlayerFragment.chapterList, AlmerexPlayerFragment.currentChapter);
                            Log.d("TAG", "getNextCurrentChapter: whyArraylistChanging --> currentChapter = currentChapterIndex " + currentChapterIndex);
                            if (currentChapterIndex != -1) {
                                int nextChapterIndex = currentChapterIndex + 1;
                                // Example: chapterList [A, B, C] with current B gives index 1 and
                                // next index 2, so currentChapter becomes C and the fragment
                                // filters to C. With current C, index 3 is out of range and
                                // nothing changes.
                                if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.chapterList, nextChapterIndex) != null) {
                                    AlmerexPlayerFragment.currentChapter = AlmerexPlayerFragment.chapterList.get(nextChapterIndex);
                                    Log.d("AlmerexPlayerFragmentDiff", "getNextCurrentChapter: whyArraylistChanging --> currentChapter = previousChapter = "
                                            + AlmerexPlayerFragment.chapterList.get(currentChapterIndex) + " -->> getNextCurrentChapter "
                                            + AlmerexPlayerFragment.chapterList.get(nextChapterIndex));
                                    playerFragment.filterChapters(AlmerexPlayerFragment.currentChapter, true);
                                    return;
                                }
                            }
                            return;
                        }
                        // Reached when the ended item is not the last one or the index is null;
                        // only this message is logged.
                        string = "onPlaybackStateChanged: StatedEndingCheck = getNextCurrentChapter --->> Inside Else ";
                    }
                } else {
                    // Ready hides the spinner and shows the play/pause button, the reverse of the
                    // buffering branch below.
                    View progressBar = AlmerexPlayerFragment.progressBar;
                    if(progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    ImageView playPauseButton = AlmerexPlayerFragment.playPauseButton;
                    if(playPauseButton != null) {
                        playPauseButton.setVisibility(View.VISIBLE);
                    }
                    string = "onPlaybackStateChanged: TestingPlayerModule = STATE_READY";
                }
            } else {
                // Buffering shows the spinner and hides the play/pause button; each static view
                // may be null, and then it is skipped.
                View progressBar = AlmerexPlayerFragment.progressBar;
                if(progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                ImageView playPauseButton = AlmerexPlayerFragment.playPauseButton;
                if(playPauseButton != null) {
                    playPauseButton.setVisibility(View.INVISIBLE);
                }
                string = "onPlaybackStateChanged: TestingPlayerModule = STATE_BUFFERING";
            }
        } else {
            // Idle makes no UI change and only logs.
            string = "onPlaybackStateChanged: TestingPlayerModule = STATE_IDLE";
        }
        Log.d("AlmerexPlayerFragmentDiff", string);
    }
}
