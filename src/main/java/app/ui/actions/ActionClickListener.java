/*
 * Runs one of four click actions picked by the integer given at construction, casting the stored
 * target to the type that action needs, so a mismatched pair throws ClassCastException on click.
 * Action 1 moves a MandirFragment to the next god in godsList, wrapping to the start, only when
 * online and at most once per second. Action 2 syncs a like status on ReadAlmerexGeetaFragment for
 * login state 1 and otherwise launches LoginActivity. Action 3 signs out of Facebook login from
 * MyProfileActivity, stopping live players before sending a session request, and any other code
 * calls openPaymentOrLogin on a SubscriptionFragment.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.almerex.ReadAlmerexGeetaFragment;
import app.almerex.AlmerexPlayerFragment;

import app.screens.SubscriptionFragment;

import app.horoscope.MandirFragment;

import app.player.StoriesPlayerFragment;
import app.player.MyStoriesFragment;

import app.dispatch.SubscriptionStatusCallback;

import globals.AppGlobals;

import constants.AppConstants;

import app.tasks.DelayedTask;

import listeners.SessionRequest;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    /**
     * Time of the last accepted next-click in elapsedRealtime milliseconds; it belongs to this
     * listener instance only and is set only after the network check passes.
     */
    private long lastClickTime;

    public ActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                MandirFragment mandirFragment2 = (MandirFragment) this.target;
                MainActivity.mainHelper.hide();
                AppConstants.log("CheckLeftRightera", "Block 1", "");
                mandirFragment2.showStartAartiText();
                mandirFragment2.releasePlayers();
                if (mandirFragment2.isNetworkConnected()) {
                    // Debounce: with the last accepted click at 5000 ms, a click at 5600 ms
                    // returns here (600 < 1000), while one at 6100 ms goes on. The text and player
                    // release above have already run either way.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // With five gods, index 4 becomes 5, equals the size and is reset to 0 below.
                    ++mandirFragment2.currentIndex;
                    // Wrap around to the first god
                    if (mandirFragment2.currentIndex == MandirFragment.godsList.size()) {
                        mandirFragment2.currentIndex = 0;
                    }
                    mandirFragment2.playlistManager.saveGod(mandirFragment2.currentIndex);
                    MandirFragment.clearBellAnimations();
                    AppConstants.log("ClickedPoszzz Before", "", mandirFragment2.currentIndex);
                    // nextSubscribedIndex only runs when the login state is not 1, and always
                    // after saveGod has received the index.
                    if (mandirFragment2.sessionManager.getLoginState() != 1) {
                        mandirFragment2.nextSubscribedIndex();
                    }
                    mandirFragment2.showCurrentGod();
                    MandirFragment.resetUi();
                    MainActivity.mainHelper.hide();
                    mandirFragment2.showPlayPauseButton();
                    AppConstants.log("CheckClickEventtt", "onNextAartiClick", mandirFragment2.currentIndex);
                    return;
                } else {
                    // Offline, neither currentIndex nor lastClickTime changes, so the next click
                    // is not debounced.
                    mandirFragment2.showNoInternetDialog(mandirFragment2.getResources().getString(R.string.noInternetText));
                    return;
                }
            case 2:
                ReadAlmerexGeetaFragment readbhagwatgeetaFragment = (ReadAlmerexGeetaFragment) this.target;
                // Any login state other than 1 takes the else branch and opens LoginActivity
                // through the fragment's activityLauncher.
                if (readbhagwatgeetaFragment.getSessionManager().getLoginState() == 1) {
                    if (readbhagwatgeetaFragment.isNetworkAvailable()) {
                        readbhagwatgeetaFragment.syncLikeStatus();
                    } else if (readbhagwatgeetaFragment.isAdded() && readbhagwatgeetaFragment.getContext() != null) {
                        Toast.makeText(readbhagwatgeetaFragment.requireContext(), "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AppGlobals.testingConfigValue = "ListOfReadAlmerexGeetaFragmentLoginRequired";
                    readbhagwatgeetaFragment.activityLauncher.launch(new Intent(readbhagwatgeetaFragment.requireActivity(), LoginActivity.class));
                }
                return;
            case 3:
                MyProfileActivity myProfileActivity2 = (MyProfileActivity) this.target;
                // The saved god index is reset to 0, and the shared godsAdapter, when it exists,
                // is refreshed so the list reflects that reset.
                myProfileActivity2.activityHelper.saveGod(0);
                RecyclerView.Adapter godAdapter2 = MandirFragment.godsAdapter;
                if (godAdapter2 != null) {
                    godAdapter2.notifyDataSetChanged();
                }
                // 0 is View.VISIBLE, so the progress bar is shown before the teardown below
                // starts.
                myProfileActivity2.binding.progressBar.setVisibility(0);
                // Each screen is reached through its static instance, which may be null, so each
                // stop or release is guarded.
                MandirFragment mandirFragment3 = MandirFragment.instance;
                if (mandirFragment3 != null) {
                    mandirFragment3.stopPlaylistPlayers();
                }
                StoriesPlayerFragment storiesPlayerFragment = StoriesPlayerFragment.instance;
                if (storiesPlayerFragment != null) {
                    storiesPlayerFragment.releasePlayer();
                }
                AlmerexPlayerFragment almerexPlayerFragment = AlmerexPlayerFragment.instance;
                if (almerexPlayerFragment != null) {
                    almerexPlayerFragment.releasePlayer();
                }
                MyStoriesFragment myStoriesFragment = MyStoriesFragment.instance;
                if (myStoriesFragment != null) {
                    myStoriesFragment.stopBannerPlayback();
                }
                if (MainActivity.mainHelper != null) {
                    MainActivity.mainHelper.hide();
                }
                // The Facebook login is logged out and its current access token cleared before the
                // session request is sent.
                LoginManager.getInstance().logOut();
                AccessToken.setCurrentAccessToken(null);
                SubscriptionStatusCallback statusCallback = new SubscriptionStatusCallback(myProfileActivity2, 2);
                SessionRequest sessionRequest = new SessionRequest(myProfileActivity2, statusCallback);
                // A new Volley request queue is created on each click; the
                // SubscriptionStatusCallback with code 2 is handed to the SessionRequest.
                com.android.volley.toolbox.Volley.newRequestQueue(myProfileActivity2).add(sessionRequest);
                // DelayedTask with code 2 runs one second later on the click thread's looper,
                // whether or not the request has finished.
                new Handler().postDelayed(new DelayedTask(myProfileActivity2, 2), 1000L);
                return;
            // Every action value other than 1, 2 and 3 lands here, so the target must then be a
            // SubscriptionFragment.
            default:
                SubscriptionFragment subscriptionFragment2 = (SubscriptionFragment) this.target;
                subscriptionFragment2.openPaymentOrLogin();
                return;
        }
    }
}
