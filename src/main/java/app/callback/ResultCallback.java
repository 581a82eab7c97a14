package app.callback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.screens.SubscriptionFragment;

/**
 * Reward of the plans screen's rewarded ad (kind 5): the unlock is marked pending, and AdCallback
 * grants it when the ad is dismissed.
 */
public final class ResultCallback implements OnUserEarnedRewardListener {
    public final SubscriptionFragment fragment;
    public final int kind;

    public ResultCallback(SubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.fragment.isRewardPending = true;
    }
}
