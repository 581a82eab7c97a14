/*
 * Click handler for two screens selected by an action code. Code 0 retries the
 * ReadAlmerexGeetaFragment request recorded in selectedPosition when the network is back, or shows
 * an offline toast otherwise. Any other code logs a Firebase Analytics event on
 * SubscriptionFragment tagged with login state, then shows the rewarded ad if one is loaded. The
 * ad gets an AdCallback for its full-screen events and a ResultCallback with code 5 when shown.
 */
package app.almerex;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;

import app.calendar3.BaseBindingFragment;
import app.callback.ResultCallback;
import app.screens.AdCallback;
import app.screens.SubscriptionFragment;

public final class RewardAdClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to ReadAlmerexGeetaFragment or SubscriptionFragment per branch, so the action code and
     * host type must match.
     */
    public final BaseBindingFragment host;

    public RewardAdClickListener(BaseBindingFragment fragment, int i) {
        this.action = i;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ReadAlmerexGeetaFragment fragment = (ReadAlmerexGeetaFragment) this.host;
                if (fragment.isNetworkAvailable()) {
                    // Code 12 reloads the almerex by id and 13 reloads its read status. Any other
                    // code, including null, leaves the offline banner showing.
                    Integer request = fragment.selectedPosition;
                    if (request == null || request.intValue() != 12) {
                        if (request != null && request.intValue() == 13) {
                            fragment.getBinding().noInternetLayout.setVisibility(8);
                            fragment.loadReadStatus(String.valueOf(fragment.almerexId));
                        }
                    } else {
                        fragment.getBinding().noInternetLayout.setVisibility(8);
                        fragment.callAlmerexGeetaById(String.valueOf(fragment.almerexId));
                    }
                } else if (fragment.isAdded() && fragment.getContext() != null) {
                    Toast.makeText(fragment.requireContext(),
                            "\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902",
                            0).show();
                }
                return;
            }
            default: {
                SubscriptionFragment fragment = (SubscriptionFragment) this.host;
                Bundle bundle;
                FirebaseAnalytics analytics;
                // Login status 1 tags the event "With Login"; any other status tags it "Without
                // Login". Both go to "SubscriptionScreen", and a null analytics instance skips
                // logging.
                if (fragment.getSessionManagerJava().getLoginStatus() == 1) {
                    bundle = new Bundle();
                    bundle.putString("Watch_Rewarded_Ad_btn", "With Login");
                    analytics = fragment.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("SubscriptionScreen", bundle);
                    }
                } else {
                    bundle = new Bundle();
                    bundle.putString("Watch_Rewarded_Ad_btn", "Without Login");
                    analytics = fragment.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("SubscriptionScreen", bundle);
                    }
                }
                // A failed ad load shows a long toast (duration 1) from the app context, and no ad
                // is shown.
                if (fragment.rewardedAdFailed) {
                    Toast.makeText(AppClass.appContext, fragment.getString(R.string.ad_not_loaded), 1).show();
                } else {
                    RewardedAd rewardedAd = fragment.rewardedAd;
                    // A null ad does nothing and shows no message.
                    if (rewardedAd != null) {
                        rewardedAd.setFullScreenContentCallback(new AdCallback(fragment));
                        // The field is read again before show, so if it became null after setting the callback,
                        // nothing is shown.
                        RewardedAd currentAd = fragment.rewardedAd;
                        if (currentAd != null) {
                            currentAd.show(fragment.requireActivity(), new ResultCallback(fragment, 5));
                        }
                    }
                }
                // Logs the stored saveTwoUnlockStories count, defaulting to 0, on every click of
                // this branch, whichever ad path was taken.
                Log.d("TAG", "setAdsForStories: setAdsForCommon  -->  sessionManagerKotlin = "
                        + fragment.getSessionManagerKotlin().preferences.getInt("saveTwoUnlockStories", 0));
                return;
            }
        }
    }
}
