/*
 * Click handler that opens FeedsDetailActivity for one feed, passing its id and image as extras.
 * Before that it sets FeedNavigation.source to an empty string.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.java.model.FeedsData;

import common.FeedNavigation;

public final class FeedOpenListener implements View.OnClickListener {
   public final FeedsAdapter adapter;
   public final FeedsData feed;

   public FeedOpenListener(FeedsAdapter adapter, FeedsData feed) {
      this.adapter = adapter;
      this.feed = feed;
   }

   @Override
   public final void onClick(View view) {
      // NotificationClickListener sets this field to "notification" before opening the same
      // activity.
      FeedNavigation.source = "";
      Intent intent = new Intent(this.adapter.context, FeedsDetailActivity.class);
      intent.putExtra("feedId", this.feed.getId());
      intent.putExtra("image", this.feed.getImage());
      this.adapter.context.startActivity(intent);
   }
}
