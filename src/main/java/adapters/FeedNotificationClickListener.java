/*
 * Handles a tap on one row of a NotificationAdapter. When the notification has a feed id, it opens
 * FeedsDetailActivity for that feed and sets the launch source to notification. Otherwise it
 * closes the hosting screen.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;

import constants.AppConstants;

public final class FeedNotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;

    public FeedNotificationClickListener(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The notification is looked up again at tap time, so it must still be at position. The
        // finish branch needs the adapter's context to be an Activity.
        if (this.adapter.notifications.get(this.position).getFeedId() != null) {
            AppConstants.launchSource = "notification";
            Intent i = new Intent(this.adapter.context, FeedsDetailActivity.class);
            i.putExtra("notification", this.adapter.notifications.get(this.position).getFeedId());
            this.adapter.context.startActivity(i);
            return;
        }
        ((Activity) this.adapter.context).finish();
    }
}
