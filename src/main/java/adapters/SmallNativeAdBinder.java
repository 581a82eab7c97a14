/*
 * Fills a FestivalAdapter ad slot once a native ad loads. It inflates layout_ad_small and
 * registers the headline, body, call-to-action, icon, price, star-rating and advertiser views. It
 * copies each value the ad supplies and leaves views for missing values as the layout defines
 * them. Finally it registers the ad and puts the view into the holder's ad container.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;


public final class SmallNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    /**
     * The holder supplies both the context, through its outer adapter, and the container that
     * receives the ad.
     */
    public final FestivalAdapter.AdViewHolder holder;

    public SmallNativeAdBinder(FestivalAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The adapter's context must be an Activity for this cast to succeed; the view is inflated
        // without a parent and attached at the end.
        NativeAdView adView = (NativeAdView) ((Activity)holder.adapter.context).getLayoutInflater()
                .inflate(R.layout.layout_ad_small, null);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline text and media content are each set when their view and value are present.
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // Body, call-to-action, price and rating are made visible only when the ad supplies them,
        // so views left empty keep the visibility the layout gives them.
        if (adView.getBodyView() != null && nativeAd.getBody() != null) {
            (adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (adView.getIconView() != null) {
            // The icon stays hidden when the ad has none.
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
        }

        if(adView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser name is filled in and shown only when the ad provides one.
        if(adView.getAdvertiserView() != null && nativeAd.getAdvertiser() != null) {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Registration comes after all fields are set, so the registered view already carries the
        // ad's content.
        adView.setNativeAd(nativeAd);
        // Clearing before adding keeps repeated loads into the same holder from stacking ads.
        holder.binding.adLayout.removeAllViews();
        holder.binding.adLayout.addView(adView);
    }
}
