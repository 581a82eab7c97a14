/*
 * Decides, on each story-type tap, whether to show an interstitial ad before opening the stories
 * list for that type. Premium users go straight to openStoriesList. For everyone else the
 * fragment's selectedIndex counter is advanced, and on every AD_INTERVAL-th tap a loaded
 * interstitial is shown with an InterstitialCallback that opens the list once the ad closes or
 * fails. The fragment's sessionManagerJava must be set before this runs, or it throws.
 */
package app.player;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import constants.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;

public final class AdCheckAction extends Lambda implements Function2 {
    public final MyStoriesFragment fragment;

    public AdCheckAction(MyStoriesFragment myStoriesFragment) {
        super(2);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ((Number) obj2).intValue();
        String str2;
        Intrinsics.checkNotNullParameter(str, "type");
        MyStoriesFragment storiesFragment = this.fragment;
        SessionManager sessionManager = storiesFragment.sessionManagerJava;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
            throw null;
        }
        if (!sessionManager.isPremium()) {
            // The counter is incremented before the modulo. With an interval of 3, taps one and
            // two leave it at 1 and 2 and open the list. Tap three makes it 3, gives a zero
            // remainder and resets it to 0, so the cycle restarts.
            if (++storiesFragment.selectedIndex % AppConstants.AD_INTERVAL == 0) {
                storiesFragment.selectedIndex = 0;
                AppConstants.logEvent("CheckTheCounterNowww", "Inner IF ", 0);
                // With no ad loaded, the list opens directly. The counter has still been reset, so
                // the next ad chance comes a full interval later.
                if (storiesFragment.interstitialAd != null) {
                    SessionManager sessionManager2 = storiesFragment.sessionManagerJava;
                    if (sessionManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                        throw null;
                    }
                    if (!sessionManager2.isPremium()) {
                        if (storiesFragment.getActivity() != null) {
                            InterstitialAd interstitialAd = storiesFragment.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(storiesFragment.requireActivity());
                            }
                        }
                        InterstitialAd interstitialAd2 = storiesFragment.interstitialAd;
                        if (interstitialAd2 != null) {
                            // On the ad path the callback opens the list, not this method, so the
                            // list appears only after the ad is dismissed or fails to show.
                            interstitialAd2.setFullScreenContentCallback(new InterstitialCallback(storiesFragment, str));
                        }
                        str2 = "Interstitial NOT Null";
                    } else {
                        storiesFragment.openStoriesList(str);
                        str2 = "Interstitial Null";
                    }
                } else {
                    storiesFragment.openStoriesList(str);
                    str2 = "Interstitial Null";
                }
                AppConstants.logEvent("AdCheckerIsHere", str2, "");
            } else {
                storiesFragment.openStoriesList(str);
                AppConstants.logEvent("CheckTheCounterNowww", "Inner Else ", storiesFragment.selectedIndex);
            }
        } else {
            storiesFragment.openStoriesList(str);
        }
        Log.d("TAG", "onClickOfChildCard: WhichCardRunning = onClickOfParentViewAll");
        return Unit.INSTANCE;
    }
}
