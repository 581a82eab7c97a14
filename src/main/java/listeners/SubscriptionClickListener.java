package listeners;

import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.screens.SubscriptionFragment;

/**
 * The profile's subscription row: opens SubscriptionFragment over the profile, in its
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
                .replace(R.id.storiesPlayerContainer, new SubscriptionFragment(), "SubscriptionFragment")
                .addToBackStack("SubscriptionFragment")
                .commit();
    }
}
