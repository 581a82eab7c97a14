/*
 * Click handler for one notification row. A row with a feed id opens FeedsDetailActivity with that
 * id under the "notification" extra and sets FeedNavigation.source to match. A row without a feed
 * id closes the current screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;

import common.FeedNavigation;

public final class NotificationClickListener implements View.OnClickListener {
   public final NotificationAdapter adapter;
   public final int position;

   public NotificationClickListener(NotificationAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      StringBuilder message = new StringBuilder("arrayListFeed Feed: ");
      message.append(this.adapter.notifications.get(this.position).getFeedId());
      Log.d("a", message.toString());
      // With a null feed id, the adapter's context is cast to Activity and finished, so the
      // adapter must hold an Activity context.
      if (this.adapter.notifications.get(this.position).getFeedId() != null) {
         FeedNavigation.source = "notification";
         Intent intent = new Intent(this.adapter.context, FeedsDetailActivity.class);
         intent.putExtra("notification", this.adapter.notifications.get(this.position).getFeedId());
         this.adapter.context.startActivity(intent);
      } else {
         ((Activity)this.adapter.context).finish();
      }

   }
}
