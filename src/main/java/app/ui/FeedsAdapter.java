/*
 * Fills a RecyclerView with feed cards built from a list of FeedsData. e inflates the card layout
 * into a FeedViewHolder, and onBindViewHolder fills the holder's title, summary and remote image
 * and attaches click and share listeners that carry the bound item. The list is read by reference,
 * so changes to it show only after the adapter is told to rebind.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FeedsData;

import java.util.List;

public final class FeedsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<FeedsData> feeds;

    public FeedsAdapter(Context context, List<FeedsData> data) {
        this.context = context;
        this.feeds = data;
    }


    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.feeds_layout, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        FeedViewHolder holder = (FeedViewHolder) viewHolder;
        FeedsData feed = feeds.get(position);
        holder.titleText.setText(feed.getTitle());
        holder.descriptionText.setText(feed.getSummary());

        // New listeners are built on every bind, so a recycled holder always acts on the feed it
        // now shows, not the one it held before.
        holder.itemView.setOnClickListener(new FeedClickListener(this, feed));

        holder.shareButton.setOnClickListener(new FeedShareClickListener(this, feed));
        // The image path is the feed's image name appended to a fixed base URL.
        Glide.with(context).load("https://media.app-host.example/public/images/" + feed.getImage()).into(holder.feedImage);


    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return feeds != null && feeds.size() > 0 ? feeds.size() : 0;
    }

    public final class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleText, descriptionText;
        public ImageView shareButton, feedImage;

        @Override
        public void onClick(View v) {
        }

        public FeedViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_feed_title);
            descriptionText = itemView.findViewById(R.id.tv_feed_desc);
            feedImage = itemView.findViewById(R.id.iv_feed_image);
            TextView vm = itemView.findViewById(R.id.tvViewMore);
            CardView card = itemView.findViewById(R.id.cardd);
            shareButton = itemView.findViewById(R.id.ivShare);
        }
    }
}
