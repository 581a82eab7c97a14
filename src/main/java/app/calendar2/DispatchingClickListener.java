/*
 * Mode 0 debounces the click and checks the network, then resets playback state kept in static
 * fields of BellAnimationFragment and MandirAdapter. It then steps selectedGodId back one entry in
 * filteredList, wrapping at the start, and posts a StringLoadRunnable with that entry's image to
 * the UI thread. Both classes share these static fields, so every step reads and writes state that
 * other listeners also change. The other mode only snoozes and then dismisses the dialog.
 */
package app.calendar2;

import android.app.Dialog;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MandirAdapter;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import java.util.ArrayList;

/**
 * Click listener shared by two screens; {@code mode} selects the action.
 * Mode 0 moves BellAnimationFragment back to the previous sound; any other mode
 * calls snooze(30) on RingingActivity and dismisses its dialog.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Zero selects the previous-sound action; every other value selects the snooze action.
     */
    public final int mode;
    /**
     * Cast to BellAnimationFragment or RingingActivity depending on mode, so a mismatched pair
     * throws ClassCastException on click.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BellAnimationFragment fragment = (BellAnimationFragment) target;
                ImageView godImageView = BellAnimationFragment.godImage;
                // These two flags are reset before the debounce check, so even an ignored click
                // changes them.
                MandirAdapter.isRefreshing = false;
                BellAnimationFragment.isScrollEnabled = true;
                // Ignore clicks that come within one second of the previous one.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000) {
                    return;
                }
                // Counted only for clicks that pass the one-second debounce.
                BellAnimationFragment.menuVisible++;
                // The time is recorded before the network check, so an offline click also starts a
                // new one-second window.
                fragment.lastClickTime = SystemClock.elapsedRealtime();
                // Offline: re-enables prev, shows next (0 equals View.VISIBLE), resets
                // selectedGodId to 0, hides the side progress bar and shows the no-internet
                // dialog.
                if (!fragment.isNetworkAvailable()) {
                    BellAnimationFragment.prevAartiButton.setEnabled(true);
                    BellAnimationFragment.nextAartiButton.setVisibility(0);
                    BellAnimationFragment.selectedGodId = 0;
                    fragment.leftRightProgressBar.setVisibility(View.GONE);
                    fragment.showNoInternetDialog(fragment.getResources().getString(R.string.noInternetText));
                    return;
                }
                BellAnimationFragment.showAartiButton.clearAnimation();
                BellAnimationFragment.musicNotesImage.clearAnimation();
                BellAnimationFragment.musicNotesImage.setVisibility(View.GONE);
                // The current sound list is cleared before the players are stopped, so the next
                // load starts from an empty list.
                MandirAdapter.currentSounds.clear();
                fragment.leftRightProgressBar.setVisibility(View.VISIBLE);
                MandirAdapter.isFirstBind = true;
                BellAnimationFragment.isRandomPlaying = true;
                BellAnimationFragment.currentIndex = 0;
                NotificationManager notificationManager = MandirAdapter.notificationManager;
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                BellAnimationFragment.playPauseButton.setEnabled(false);
                View view2 = BellAnimationFragment.playerProgressBar;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // Both the playlist player and the aarti player are stopped, and the bell
                // animations are cleared, before the new entry is chosen.
                MandirAdapter.stopPlaylistPlayer();
                MediaPlayer mediaPlayer = MandirAdapter.aartiPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                MandirAdapter.clearBellAnimations();
                BellAnimationFragment.mainProgressBar.setVisibility(View.VISIBLE);
                BellAnimationFragment.tutorialStep = 1;
                MediaPlayer mediaPlayer2 = MandirAdapter.aartiPlayer;
                // Both branches show the list and the button; only a player that exists but is not
                // playing also resets the icon to play.
                if (mediaPlayer2 != null && !mediaPlayer2.isPlaying()) {
                    BellAnimationFragment.godsRecycler.setVisibility(View.VISIBLE);
                    BellAnimationFragment.playPauseButton.setVisibility(View.VISIBLE);
                    BellAnimationFragment.playPauseButton.setImageResource(R.drawable.play);
                } else {
                    BellAnimationFragment.godsRecycler.setVisibility(View.VISIBLE);
                    BellAnimationFragment.playPauseButton.setVisibility(View.VISIBLE);
                }
                BellAnimationFragment.randomProgressBar.setVisibility(View.GONE);
                MandirAdapter.isAartiPlaying = false;
                // The prev button gets the blink animation while the new sound loads.
                Animation loadAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.blink_anim);
                BellAnimationFragment.prevAartiButton.setAnimation(loadAnimation);
                ArrayList<MandirSoundsModel> arrayList = BellAnimationFragment.filteredList;
                // With a null or empty list the UI is already reset, but selectedGodId keeps its
                // old value.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }
                // Step back one entry, wrapping from the first to the last.
                int i = BellAnimationFragment.selectedGodId;
                // Example: with 5 entries, selectedGodId 0 becomes 5, then 4, the last entry;
                // selectedGodId 3 becomes 2.
                if (i == 0) {
                    i = BellAnimationFragment.filteredList.size();
                }
                int i2 = i - 1;
                BellAnimationFragment.selectedGodId = i2;
                // An index past the end of a shorter list fails here, so nothing loads even though
                // selectedGodId was already updated.
                if (BellAnimationFragment.filteredList.size() > i2) {
                    String str = BellAnimationFragment.filteredList.get(i2).getImage();
                    // lastPlayedIndex receives the entry's id from the model, not its list
                    // position.
                    BellAnimationFragment.lastPlayedIndex = BellAnimationFragment.filteredList.get(BellAnimationFragment.selectedGodId).getId();
                    RecyclerView.Adapter adapter = fragment.godsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // When the fragment has no activity, nothing is posted and the image is not
                    // loaded.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new StringLoadRunnable(fragment, str));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Snoozes for 30 first, then dismisses the activity's dialog.
                RingingActivity activity = (RingingActivity) target;
                activity.snooze(30);
                Dialog dialog = activity.dialog;
                dialog.dismiss();
            }
        }
    }
}
