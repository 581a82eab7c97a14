package listeners;

import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.screens.SubscriptionFragment;
import app.screens.SubscriptionFragment2;

/**
 * The profile's subscription row: opens the subscriber's own subscription (SubscriptionFragment2),
 * or for anyone else the plans (SubscriptionFragment), over the profile, in its
 * storiesPlayerContainer, with Back returning to the profile.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final MyProfileActivity activity;

    public SubscriptionClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.storiesPlayerContainer, activity.sessionManager.isSubscribed() ? new SubscriptionFragment2() : new SubscriptionFragment(), "SubscriptionFragment")
                .addToBackStack("SubscriptionFragment")
                .commit();
    }
}
