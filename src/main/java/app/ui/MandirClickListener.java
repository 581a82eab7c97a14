/*
 * Handles a tap on one mandir item. With a network and an unlocked item, it resets the shared
 * playback screen held in static fields of BellAnimationFragment and MandirAdapter, stops any
 * playlist, then selects the mandir or asks for login based on the item's subscription value. A
 * locked item opens LoginActivity at once. Without a network, or if the network check fails again
 * before the subscription branch, the click ends in the adapter's subscription dialog. The static
 * flag isCircularIconEnabled gates clicks, so a tap only gets past the lock check while that flag
 * is true.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.calendar2.BellAnimationFragment;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

public final class MandirClickListener implements android.view.View.OnClickListener {

    public final MandirAdapter playerHolder;
    public final MandirSoundsModel model;
    public final MandirAdapter.GodsViewHolder holder;
    /**
     * The listener carries the position it was built with, and passes that value to selectMandir.
     */
    public final int position;

    public MandirClickListener(MandirAdapter playerHolder, MandirSoundsModel mandirSoundsModel, MandirAdapter.GodsViewHolder godsViewHolder, int position) {
        this.playerHolder = playerHolder;
        this.model = mandirSoundsModel;
        this.holder = godsViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        MandirAdapter playerHolder = this.playerHolder;
        MandirSoundsModel mandirSoundsModel = this.model;
        MandirAdapter.GodsViewHolder godsViewHolder = this.holder;
        int position = this.position;

        boolean isFree = false;

        // isNetworkAvailable is asked again at later steps; a false answer here or at the check
        // before the subscription branch falls through to showSubscriptionDialog.
        if (playerHolder.isNetworkAvailable()) {

            // Any non-zero result from updateLockState counts as locked and sends the user to
            // login without touching the player state.
            if (playerHolder.updateLockState(mandirSoundsModel, godsViewHolder) != 0) {
                Log.d("a", "circularIconClickkk isLockedElse: " + MandirAdapter.isCircularIconEnabled);
                Intent intent = new Intent(playerHolder.context, LoginActivity.class);
                playerHolder.context.startActivity(intent);
                return;
            }

            // If Locked + Click
            Log.d("a", "circularIconClickkk isLockedIf: " + MandirAdapter.isCircularIconEnabled);
            if (!MandirAdapter.isCircularIconEnabled) {
                return;
            }
            // The flag is cleared before any player work so a repeat tap returns at the check
            // above; this method never sets it back to true, on any path, including the early
            // return for an unknown subscription value.
            MandirAdapter.isCircularIconEnabled = false;
            // show Aarti icon
            BellAnimationFragment.playPauseButton.setVisibility(android.view.View.VISIBLE);
            BellAnimationFragment.randomProgressBar.setVisibility(android.view.View.GONE);
            MandirAdapter.isRefreshing = false;
            BellAnimationFragment.isScrollEnabled = false;
            boolean isFirstBind = MandirAdapter.isFirstBind;
            BellAnimationFragment.tutorialStep = 0;
            if (playerHolder.isNetworkAvailable()) {
                BellAnimationFragment.playPauseButton.setEnabled(false);
            }
            // Stop Player-Instance if already Playing
            MandirAdapter.isAartiPlaying = false;
            // The old audio and its note animations below are cleared before a new mandir is
            // chosen, so nothing from the previous selection carries over.
            MandirAdapter.stopPlaylistPlayer();
            BellAnimationFragment.showAartiButton.clearAnimation();
            BellAnimationFragment.musicNotesImage.clearAnimation();
            BellAnimationFragment.musicNotesImage.setVisibility(android.view.View.GONE);

            if (playerHolder.isNetworkAvailable()) {
                if (!playerHolder.isNetworkAvailable()) {
                    BellAnimationFragment.pleaseWaitText.setVisibility(android.view.View.INVISIBLE);
                }
                BellAnimationFragment.circularIconProgress.setVisibility(android.view.View.VISIBLE);
                android.view.View view1 = BellAnimationFragment.playerProgressBar;
                if (view1 != null) {
                    view1.setVisibility(android.view.View.GONE);
                }
                // Playback restarts from the beginning: the saved position here and the playlist
                // index below are both reset to zero.
                BellAnimationFragment.playbackPosition = 0;
                if (playerHolder.isNetworkAvailable()) {
                    BellAnimationFragment.pleaseWaitText.setVisibility(android.view.View.VISIBLE);
                }
                PlaylistAdapter.currentIndex = 0;
                if (Build.VERSION.SDK_INT >= 26) {
                    // MandirAdapter.notificationManager has no null check, so it must already be
                    // set before a click on API 26 and above.
                    MandirAdapter.notificationManager.cancelAll();
                    NotificationManager notificationManager = PlaylistAdapter.notificationManager;
                    if (notificationManager != null) {
                        notificationManager.cancelAll();
                    }
                }
                // The subscription must be non-null here. "0" in any case marks the item free, "1"
                // marks it paid, and any other value ends the click with no selection and no
                // dialog.
                String subscription = mandirSoundsModel.getSubscription();
                if (subscription.equalsIgnoreCase("0")) {
                    isFree = true;
                } else if (!subscription.equalsIgnoreCase("1")) {
                    return;
                }
                if (isFree) {
                    playerHolder.selectMandir(mandirSoundsModel, position, godsViewHolder);
                    return;
                } else if (playerHolder.preferenceStore.getLoginState() == 0) {
                    Intent intent2 = new Intent(playerHolder.context, LoginActivity.class);
                    playerHolder.context.startActivity(intent2);
                    return;
                } else {
                    playerHolder.selectMandir(mandirSoundsModel, position, godsViewHolder);
                    return;
                }
            }
        }
        playerHolder.showSubscriptionDialog(godsViewHolder, mandirSoundsModel);
    }
}
