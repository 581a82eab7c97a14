/*
 * Builds the feed list and, unless the session is ad-free, places up to two native ad rows among
 * the feed rows. getItemCount and getItemViewType decide how many rows there are and which ones
 * are ads. onBindViewHolder maps a feed row's position back to an index in feeds using the same
 * layout, so all three depend on isAdFree giving the same answer between layout passes. Tapping a
 * feed row opens FeedsDetailActivity, sometimes after showing the interstitial held in
 * FeedFragment's static field. The share button saves the feed image on a worker thread.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.java.model.FeedsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.horoscope.FeedFragment;
import app.ui.ImageDownloader;
import binding.AdLayoutBinding;
import constants.AppConstants;
import session.SessionManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared by every adapter instance. Only the first tap in the process with
     * ads on takes the interstitial path.
     */
    public static boolean firstClickPending = true;
    /**
     * Counts taps after the first one, per adapter instance. It goes back to 0 each time it
     * reaches a multiple of AppConstants.adClickThreshold.
     */
    public int clickCount;
    public Context context;
    /**
     * Index in feeds of the feed row bound most recently, which may not be a visible row.
     */
    public int currentPosition;
    public SessionManager adChecker;
    public List<FeedsData> feeds;
    /**
     * A position found in this list gets no new native ad request when it is bound again.
     */
    public ArrayList<Integer> shownAdPositions = new ArrayList<>();

    // Ad rows sit at positions 2 and 6 unless ads are disabled
    @Override
    public final int getItemViewType(int position) {
        // For example, position 2 gives (2+2)%4 == 0, so it is an ad. Position 10 also passes the
        // modulus but is 7 or more, so it stays a feed row.
        if (adChecker.isAdFree() || position >= 7 || (position + 2) % 4 != 0) {
            return 0;
        }
        return 1;
    }

    public FeedsAdapter(Context context, List<FeedsData> feeds) {
        this.context = context;
        this.feeds = feeds;
        this.adChecker = new SessionManager(context);
        context.getSharedPreferences("PermanentPrefs", 0).edit();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a feed row and type 1 an ad row. getItemViewType yields only these two.
        if (viewType == 0) {
            return new FeedViewHolder(LayoutInflater.from(this.context).inflate(R.layout.feeds_layout, parent, false));
        }
        if (viewType != 1) {
            return null;
        }
        return new AdViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_ad, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        if (holder.getItemViewType() != 0) {
            if (holder.getItemViewType() == 1) {
                AdViewHolder adHolder = (AdViewHolder) holder;
                AppConstants.log("CheckThePositionnn", "", position);
                // Each bind of an ad row whose position is not in shownAdPositions sends a new
                // native ad request. The loaded ad goes to a NativeAdPopulator built with this
                // holder and position.
                if (!this.shownAdPositions.contains(Integer.valueOf(position))) {
                    AppConstants.log("CheckNativeAdNow", "Not Loaded", "");
                    Context context = this.context;
                    String adUnitId = AppConstants.nativeAdUnitId;
                    AdLoader build = new AdLoader.Builder(context, adUnitId)
                            .forNativeAd(new NativeAdPopulator(adHolder, position))
                            .withAdListener(new EmptyAdListener())
                            .build();
                    build.loadAd(new AdRequest.Builder().build());
                    return;
                }
                return;
            }
            return;
        }
        // Shift the list position past the ad rows inserted before it
        if (!this.adChecker.isAdFree()) {
            if (position > 6) {
                position -= 2;
            } else {
                // Integer division makes this subtract 0 for rows 0 and 1, and 1 for rows 3 to 5,
                // so row 5 becomes feed 4. The branch above handles rows from 7 on, so row 7
                // becomes feed 5. Rows 2 and 6 are ad rows and never reach here.
                position -= Math.round((position + 2) / 4);
            }
        }
        this.currentPosition = position;
        // The listeners below capture this feed. Rebinding the holder replaces them, so a tap
        // always acts on the feed the row currently shows.
        final FeedsData feed = this.feeds.get(position);
        FeedViewHolder feedHolder = (FeedViewHolder) holder;
        feedHolder.titleView.setText(feed.getTitle());
        feedHolder.descriptionView.setText(feed.getSummary());
        ((FeedViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ads on, the first tap takes the interstitial path. After that, every
                // adClickThreshold-th tap does: with a threshold of 3, taps 2 and 3 open directly
                // and tap 4 shows the ad. All other taps, and every tap when ad-free, open the
                // detail directly.
                if (!FeedsAdapter.this.adChecker.isAdFree()) {
                    if (FeedsAdapter.firstClickPending) {
                        // showInterstitialThenOpen opens the detail itself, at once or when the ad
                        // closes or fails, which is why this branch returns.
                        FeedsAdapter.this.showInterstitialThenOpen(feed);
                        FeedsAdapter.firstClickPending = false;
                        AppConstants.log("AdCheckerIsHere", "Feeds FirstTime FeedClicked", FeedsAdapter.this.clickCount);
                        return;
                    }
                    FeedsAdapter.this.clickCount++;
                    AppConstants.log("AdCheckerIsHere", "Feed Else", FeedsAdapter.this.clickCount);
                    // AppConstants.adClickThreshold must not be 0, since it is the divisor here.
                    if (FeedsAdapter.this.clickCount % AppConstants.adClickThreshold == 0) {
                        FeedsAdapter.this.clickCount = 0;
                        AppConstants.log("AdCheckerIsHere", "Feed Inner Else", 0);
                        FeedsAdapter.this.showInterstitialThenOpen(feed);
                        return;
                    }
                }
                FeedsAdapter.this.openFeedDetail(feed);
            }
        });
        ((FeedViewHolder) holder).shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the image runs on a new thread, and startActivity is called from that
                // same thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Uri uri = new ImageDownloader(FeedsAdapter.this.context, AppConstants.imageBaseUrl + feed.getImage()).saveImageToGallery();
                        // A saved image is shared as an image stream together with the text. A
                        // null Uri falls back to a plain-text share with the same text.
                        if (uri != null) {
                            Intent i = new Intent();
                            i.setAction("android.intent.action.SEND");
                            i.putExtra("android.intent.extra.STREAM", uri);
                            i.putExtra("android.intent.extra.TEXT", "Feed: " + feed.getTitle() + " at https://festivals.example/feed?id=" + feed.getId() + "&utm_source=app&utm_medium=in on FestivalApp");
                            i.setType("image/*");
                            FeedsAdapter.this.context.startActivity(i);
                            return;
                        }
                        Intent i2 = new Intent();
                        i2.setAction("android.intent.action.SEND");
                        i2.putExtra("android.intent.extra.TEXT", "Feed: " + feed.getTitle() + " at https://festivals.example/feed?id=" + feed.getId() + "&utm_source=app&utm_medium=in on FestivalApp");
                        i2.setType("text/plain");
                        FeedsAdapter.this.context.startActivity(i2);
                    }
                });
                thread.start();
            }
        });
        String image = feed.getImage();
        // With no image, any earlier image is cleared from the image view.
        if (feed.getImage() != null) {
            com.bumptech.glide.Glide.with(this.context).load(AppConstants.imageBaseUrl + image).into(((FeedViewHolder) holder).imageView);
        } else {
            com.bumptech.glide.Glide.with(this.context).clear(((FeedViewHolder) holder).imageView);
        }
    }

    @Override
    public final int getItemCount() {
        List<FeedsData> list = this.feeds;
        // A null feeds list gives 0 rows before isAdFree is consulted.
        if (list == null) {
            return 0;
        }
        if (this.adChecker.isAdFree()) {
            return this.feeds.size();
        }
        // Up to 2 feeds get no ad, 3 to 5 feeds get one row (at 2), and more get two rows (at 2
        // and 6). For example, 5 feeds make 6 rows and 10 feeds make 12.
        if (this.feeds.size() > 0) {
            if (this.feeds.size() <= 2) {
                return this.feeds.size();
            }
            if (this.feeds.size() <= 5) {
                return this.feeds.size() + 1;
            }
            return this.feeds.size() + 2;
        }
        return this.feeds.size();
    }

    /**
     * Holds the views of one feed row. The click handlers are attached in onBindViewHolder, not
     * here.
     */
    public final class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public ImageView shareButton;
        public TextView descriptionView;
        public TextView titleView;

        public FeedViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_feed_title);
            this.descriptionView = (TextView) itemView.findViewById(R.id.tv_feed_desc);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_feed_image);
            TextView viewMore = (TextView) itemView.findViewById(R.id.tvViewMore);
            CardView cardView = (CardView) itemView.findViewById(R.id.cardd);
            this.shareButton = (ImageView) itemView.findViewById(R.id.ivShare);
        }

        @Override
        public final void onClick(View v) {
        }
    }

    /**
     * Binds the ad row's layout into nativeAdView once, when the holder is created.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public static final int AD_VIEW_TYPE = 0;
        public AdLayoutBinding nativeAdView;
        public final FeedsAdapter adapter = FeedsAdapter.this;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.nativeAdView = AdLayoutBinding.bind(itemView);
        }
    }

    /**
     * Clears AppConstants.launchSource and passes the feed's id, image and title as extras.
     * FeedNotificationClickListener, by contrast, sets it to notification and passes only the feed
     * id.
     */
    public final void openFeedDetail(FeedsData feed) {
        AppConstants.launchSource = "";
        Intent in = new Intent(this.context, FeedsDetailActivity.class);
        in.putExtra("feedId", feed.getId());
        in.putExtra("image", feed.getImage());
        in.putExtra("feedTitle", feed.getTitle());
        this.context.startActivity(in);
    }

    /**
     * When an interstitial is held, context must be an Activity. On dismissal or a failure to
     * show, the detail opens and the shared FeedFragment.interstitialAd is cleared, so later calls
     * open the detail directly until that field is set again.
     */
    public final void showInterstitialThenOpen(final FeedsData feed) {
        String logtxt;
        if (FeedFragment.interstitialAd != null) {
            FeedFragment.interstitialAd.show((Activity) this.context);
            FeedFragment.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AppConstants.log("AdCheckerIsHere", "AD DISMISSED", feed);
                    FeedsAdapter.this.openFeedDetail(feed);
                    FeedFragment.interstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppConstants.log("AdCheckerIsHere", "Feeds AD FAILED", feed);
                    FeedsAdapter.this.openFeedDetail(feed);
                    FeedFragment.interstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            logtxt = "Interstitial NOT Null";
        } else {
            openFeedDetail(feed);
            logtxt = "Interstitial Null";
        }
        AppConstants.log("AdCheckerIsHere", logtxt, "");
    }
}
