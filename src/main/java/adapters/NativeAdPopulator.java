/*
 * Fills a feed ad slot when a native ad finishes loading. It records the slot's position in the
 * owning adapter's shownAdPositions and inflates native_ad_layout. It then registers the headline,
 * media, call-to-action, icon, store, rating and advertiser views, copies each value the ad
 * supplies, and swaps the result into the holder's ad container. A missing store or rating hides
 * that view, and other missing values leave the layout's defaults. One instance serves one holder
 * and one position, both fixed at construction.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {

    public final FeedsAdapter.AdViewHolder owner;
    /**
     * Adapter position the ad was requested for; it is recorded as shown before any view work
     * starts.
     */
    public final int position;

    public NativeAdPopulator(FeedsAdapter.AdViewHolder adViewHolder, int position) {
        this.owner = adViewHolder;
        this.position = position;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        owner.adapter.shownAdPositions.add(position);
        // The adapter's context must be an Activity, or this cast throws ClassCastException; the
        // view is inflated without a parent and attached at the end.
        NativeAdView adView = (NativeAdView) ((Activity)owner.adapter.context).getLayoutInflater()
                .inflate(R.layout.native_ad_layout, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.adTitle));
        adView.setCallToActionView(adView.findViewById(R.id.adInstallBtn));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.my_rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView tvRatingInNumber = adView.findViewById(R.id.tvRatingInNumber);

        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView())
                        .setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if(adView.getPriceView() != null && nativeAd.getPrice() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if(adView.getStoreView() != null && nativeAd.getStore() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        } else {
            // This branch runs when the ad has no store, so the store view is removed from the
            // layout rather than left with placeholder text.
            adView.findViewById(R.id.ad_store).setVisibility(View.GONE);
        }

        if(adView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            // The numeric label mirrors the stars, so a rating of 4.5 shows as 4.5 next to the
            // bar.
            tvRatingInNumber.setText(String.valueOf(nativeAd.getStarRating().floatValue()));
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        } else {
            adView.findViewById(R.id.my_rating_bar).setVisibility(View.GONE);
        }

        // Registering the ad after populating the views ties clicks and impressions to the filled
        // layout.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent() != null
                ? nativeAd.getMediaContent().getVideoController() : null;

        // Attach video callbacks only when the ad carries video content
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new NoOpAdListener());
        }
        // Clearing first keeps a rebind or a repeated load from stacking several ads in one
        // container.
        owner.nativeAdView.adLayout.removeAllViews();
        owner.nativeAdView.adLayout.addView(adView);
    }
}
