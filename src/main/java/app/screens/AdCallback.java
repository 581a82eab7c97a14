/*
 * Reacts to a SubscriptionFragment's full-screen rewarded ad. On dismissal with a reward pending,
 * it stores the next unlock time for the screen named by lockSource, closes the fragment and sends
 * result code 111 under the lockSource key. With no reward pending it requests a new ad, and a
 * failed show only clears the ad reference.
 */
package app.screens;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import session.SessionManager;

public final class AdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final SubscriptionFragment fragment;

    public AdCallback(SubscriptionFragment subscriptionFragment) {
        super();
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "AdCheckingWorks was dismissed.");
        SubscriptionFragment subscriptionFragment = this.fragment;
        // The finished ad is cleared before any branch runs, so the fragment never keeps a
        // dismissed ad.
        subscriptionFragment.rewardedAd = null;
        if (subscriptionFragment.isRewardPending) {
            String str = subscriptionFragment.lockSource;
            // Store the next unlock date for the screen that asked for the reward
            saveUnlock:
            {
                if (str != null) {
                    int hashCode = str.hashCode();
                    // Each hash test is confirmed with equals, so an unrelated string with a
                    // matching hash falls through and stores nothing.
                    if (hashCode != -708293527) {
                        SessionManager sessionManager;
                        long time;
                        if (hashCode != 630671284) {
                            if (hashCode != 1910279636 || !str.equals("COMING_WITH_MY_STORIES_FRAGMENT")) {
                                break saveUnlock;
                            }
                            Calendar instance = Calendar.getInstance();
                            instance.add(5, 1);
                            sessionManager = this.fragment.getSessionManagerKotlin();
                            time = instance.getTime().getTime();
                        } else {
                            if (!str.equals("COMING_WITH_STORIES_LIST_PLAYER_FRAGMENT")) {
                                break saveUnlock;
                            }
                            Calendar instance2 = Calendar.getInstance();
                            instance2.add(5, 1);
                            sessionManager = this.fragment.getSessionManagerKotlin();
                            time = instance2.getTime().getTime();
                        }
                        // Both story sources reach here and share one date key, set one step of
                        // calendar field 5 ahead of now, so either screen's reward moves the same
                        // unlock time.
                        SharedPreferences.Editor editor = sessionManager.prefs.edit();
                        editor.putLong("saveNextDateForTwoUnlockStories", time);
                        editor.apply();
                        this.fragment.getSessionManagerKotlin().updateStoryUnlocks();
                    } else if (str.equals("COMING_WITH_ALMEREX_LIST_PLAYER_FRAGMENT")) {
                        Calendar instance3 = Calendar.getInstance();
                        instance3.add(5, 1);
                        SessionManager sessionManager3 = this.fragment.getSessionManagerKotlin();
                        long time3 = instance3.getTime().getTime();
                        SharedPreferences.Editor editor = sessionManager3.prefs.edit();
                        editor.putLong("saveNextDateForTwoUnlockAlmerex", time3);
                        editor.apply();
                        SessionManager sessionManager4 = this.fragment.getSessionManagerKotlin();
                        // The counter wraps: a stored 10 becomes 0 and is saved as 1, a stored 3
                        // is saved as 4, and a missing value is saved as 1, so this code keeps it
                        // in 1..10.
                        int e = sessionManager4.prefs.getInt("saveTwoUnlockAlmerex", 0);
                        if (e == 10) {
                            e = 0;
                        }
                        SharedPreferences.Editor editor2 = sessionManager4.prefs.edit();
                        editor2.putInt("saveTwoUnlockAlmerex", e + 1);
                        editor2.apply();
                    }
                }
            }
            // Runs for every pending reward, even when lockSource matched none of the names and
            // nothing was stored.
            this.fragment.closeScreen();
            SubscriptionFragment subscriptionFragment2 = this.fragment;
            String str2 = subscriptionFragment2.lockSource;
            if (str2 != null) {
                FragmentManager manager = subscriptionFragment2.requireActivity().getSupportFragmentManager();
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                Integer resultCode = 111;
                pairs[0] = new kotlin.Pair<>("bundleKey", resultCode);
                // The lockSource string doubles as the fragment result key, so the listener
                // registered under that key receives bundleKey = 111.
                manager.setFragmentResult(str2, androidx.core.os.BundleKt.bundleOf(pairs));
            }
        } else {
            // No reward was recorded, so nothing is unlocked; a fresh ad is requested for a later
            // attempt.
            subscriptionFragment.loadRewardedAd();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        Log.d("TAG", "AdCheckingWorks failed to show.");
        // Unlike dismissal, no new ad is loaded here, so rewardedAd stays null until other code
        // loads one.
        this.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "AdCheckingWorks showed fullscreen content.");
    }
}
