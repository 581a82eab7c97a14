/*
 * Runs one of four click actions picked by the constructor's integer, casting the stored target to
 * the type that action needs. Action 1 steps a MandirFragment back to the previous god in
 * godsList, wrapping from the first to the last, with the same one-second debounce and network
 * check as the next-button path. Action 2 calls closeScreen on ReadAlmerexGeetaFragment, and
 * action 3 sends a plain-text ACTION_SEND intent from MyProfileActivity. Any other code calls
 * navigateBack on a SubscriptionFragment.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.almerex.ReadAlmerexGeetaFragment;

import constants.AppConstants;

import app.screens.SubscriptionFragment;

import app.horoscope.MandirFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    /**
     * Kept per listener instance, so this previous-click timestamp is separate from the one in
     * ActionClickListener, and the two directions are debounced independently.
     */
    private long lastClickTime = 0L;

    public NavigationClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                MandirFragment mandirFragment2 = (MandirFragment) this.target;
                MainActivity.mainHelper.hide();
                mandirFragment2.showStartAartiText();
                mandirFragment2.releasePlayers();
                if (mandirFragment2.isNetworkConnected()) {
                    // A click within 1000 ms of the last accepted one returns here, after
                    // showStartAartiText and releasePlayers have already run.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // Example with five gods: index 0 becomes -1 and is set to 4 below.
                    --mandirFragment2.currentIndex;
                    // Wrap around to the last god
                    if (mandirFragment2.currentIndex == -1) {
                        mandirFragment2.currentIndex = MandirFragment.godsList.size() - 1;
                    }
                    // saveGod receives the index before previousSubscribedIndex runs. That call
                    // only happens when getLoginState() is not 1.
                    mandirFragment2.playlistManager.saveGod(mandirFragment2.currentIndex);
                    MandirFragment.clearBellAnimations();
                    if (mandirFragment2.sessionManager.getLoginState() != 1) {
                        mandirFragment2.previousSubscribedIndex();
                    }
                    mandirFragment2.showCurrentGod();
                    MandirFragment.resetUi();
                    MainActivity.mainHelper.hide();
                    mandirFragment2.showPlayPauseButton();
                    AppConstants.log("CheckClickEventtt", "onPrevAartiClick", mandirFragment2.currentIndex);
                    return;
                } else {
                    // Offline, neither currentIndex nor lastClickTime changes.
                    mandirFragment2.showNoInternetDialog(mandirFragment2.getResources().getString(R.string.noInternetText));
                    return;
                }
            case 2:
                ReadAlmerexGeetaFragment readbhagwatgeetaFragment = (ReadAlmerexGeetaFragment) this.target;
                readbhagwatgeetaFragment.closeScreen();
                return;
            case 3:
                // The target must be a MyProfileActivity; it is then used only as the Context that
                // starts the share intent.
                Context context = (MyProfileActivity) this.target;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        "Enjoy the Festivo app on PlayStore https://play.google.com/store/apps/details?id=com.example.festivo");
                intent.setType("text/plain");
                // The intent is started directly, with no chooser, so Android throws
                // ActivityNotFoundException when no installed app handles ACTION_SEND for
                // text/plain.
                context.startActivity(intent);
                return;
            // Every action value other than 1, 2 and 3 lands here, with a SubscriptionFragment as
            // the target.
            default:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                subscriptionFragment.navigateBack();
                return;
        }
    }
}
