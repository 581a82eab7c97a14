/*
 * The next-god path works mostly on static state shared by BellAnimationFragment and
 * MandirAdapter. It stops playback and animations, resets playback flags and UI, advances
 * selectedGodId through filteredList with wrap-around, and hands the new image to a
 * DeferredCallRunnable on the UI thread. Without a network it resets the selection to the first
 * god and shows a no-internet dialog instead. Clicks under a second apart only reset two flags.
 */
package app.calendar2;

import android.app.Dialog;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import app.ui.MandirAdapter;

import java.util.ArrayList;

/**
 * Action 0 advances a BellAnimationFragment to the next god. Any other action calls
 * snooze(60) on a RingingActivity and dismisses its dialog.
 */
public final class SoundControlClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public SoundControlClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0: {
                ImageView image = BellAnimationFragment.godImage;
                BellAnimationFragment bellAnimationFragment = (BellAnimationFragment) this.target;
                // These two flags are reset on every click, including clicks that the one-second
                // check below ignores.
                MandirAdapter.isRefreshing = false;
                BellAnimationFragment.isScrollEnabled = true;
                // ignore clicks that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - bellAnimationFragment.lastClickTime >= 1000) {
                    // elapsedRealtime only moves forward, so changing the wall clock cannot
                    // shorten or stretch the one-second gap.
                    bellAnimationFragment.lastClickTime = SystemClock.elapsedRealtime();
                    if (bellAnimationFragment.isNetworkAvailable()) {
                        // Resets the player before switching. Playback UI is hidden or disabled,
                        // queued sounds are cleared, all notifications are cancelled, the playlist
                        // player is stopped, bell animations are cleared and the random-play index
                        // restarts at 0.
                        BellAnimationFragment.menuVisible++;
                        BellAnimationFragment.playPauseButton.setEnabled(false);
                        BellAnimationFragment.showAartiButton.clearAnimation();
                        BellAnimationFragment.musicNotesImage.clearAnimation();
                        BellAnimationFragment.musicNotesImage.setVisibility(View.GONE);
                        MandirAdapter.currentSounds.clear();
                        bellAnimationFragment.leftRightProgressBar.setVisibility(View.VISIBLE);
                        MandirAdapter.isFirstBind = true;
                        BellAnimationFragment.isRandomPlaying = true;
                        BellAnimationFragment.currentIndex = 0;
                        View playerProgressBar = BellAnimationFragment.playerProgressBar;
                        if (playerProgressBar != null) {
                            playerProgressBar.setVisibility(View.GONE);
                        }
                        NotificationManager notificationManager = MandirAdapter.notificationManager;
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        MandirAdapter.stopPlaylistPlayer();
                        MandirAdapter.clearBellAnimations();
                        BellAnimationFragment.mainProgressBar.setVisibility(View.VISIBLE);
                        BellAnimationFragment.tutorialStep = 1;
                        MediaPlayer mediaPlayer = MandirAdapter.aartiPlayer;
                        // Both branches show the gods list and the play/pause button; only an
                        // existing aarti player that is paused also gets the play icon.
                        if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                            BellAnimationFragment.godsRecycler.setVisibility(View.VISIBLE);
                            BellAnimationFragment.playPauseButton.setVisibility(View.VISIBLE);
                        } else {
                            BellAnimationFragment.godsRecycler.setVisibility(View.VISIBLE);
                            BellAnimationFragment.playPauseButton.setVisibility(View.VISIBLE);
                            BellAnimationFragment.playPauseButton.setImageResource(R.drawable.play);
                        }
                        BellAnimationFragment.randomProgressBar.setVisibility(View.GONE);
                        MandirAdapter.isAartiPlaying = false;
                        ArrayList<MandirSoundsModel> arrayList = BellAnimationFragment.filteredList;
                        // An empty or missing filteredList leaves selectedGodId unchanged and
                        // loads nothing.
                        if (arrayList != null && arrayList.size() > 0) {
                            // Wraps to the first god after the last: with 3 gods, 2 becomes 0 and
                            // 0 becomes 1. An id past the end, such as 5 with 3 gods, is not the
                            // last index and becomes 6, so the bounds check below skips loading.
                            BellAnimationFragment.selectedGodId = BellAnimationFragment.selectedGodId == arrayList.size() - 1 ? 0 : BellAnimationFragment.selectedGodId + 1;
                            Animation loadAnimation = AnimationUtils.loadAnimation(bellAnimationFragment.getActivity(), R.anim.blink_anim);
                            BellAnimationFragment.nextAartiButton.setAnimation(loadAnimation);
                            if (BellAnimationFragment.filteredList.size() > BellAnimationFragment.selectedGodId) {
                                String str = BellAnimationFragment.filteredList.get(BellAnimationFragment.selectedGodId).getImage();
                                // lastPlayedIndex records the god's id, not its position in the
                                // list.
                                BellAnimationFragment.lastPlayedIndex = BellAnimationFragment.filteredList.get(BellAnimationFragment.selectedGodId).getId();
                                // godsAdapter is refreshed so the rows reflect the new
                                // selectedGodId.
                                RecyclerView.Adapter adapter = bellAnimationFragment.godsAdapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                if (bellAnimationFragment.getActivity() != null) {
                                    // The image is handed to DeferredCallRunnable on the UI
                                    // thread; when no activity is attached, it is not handed on.
                                    bellAnimationFragment.getActivity().runOnUiThread(new DeferredCallRunnable(bellAnimationFragment, str));
                                }
                                BellAnimationFragment.filteredList.get(BellAnimationFragment.selectedGodId).getId();
                                boolean firstBind = MandirAdapter.isFirstBind;
                                Log.d("a","LeftRightDebug next: "+BellAnimationFragment.filteredList.get(BellAnimationFragment.selectedGodId).getId());
                            }
                        }
                    } else {
                        // Without a network, the selection returns to the first god and the next
                        // button is enabled and shown again before the dialog appears.
                        BellAnimationFragment.selectedGodId = 0;
                        BellAnimationFragment.nextAartiButton.setEnabled(true);
                        BellAnimationFragment.nextAartiButton.setVisibility(View.VISIBLE);
                        bellAnimationFragment.leftRightProgressBar.setVisibility(View.GONE);
                        bellAnimationFragment.showNoInternetDialog(bellAnimationFragment.getResources().getString(R.string.noInternetText));
                    }
                }
                return;
            }
            default: {
                // Any other action code snoozes with 60, where SelectGodsClickListener uses 10.
                RingingActivity activity = (RingingActivity) this.target;
                activity.snooze(60);
                Dialog dialog = activity.dialog;
                dialog.dismiss();
                return;
            }
        }

    }
}
