/*
 * Fills one list ad row once a native ad arrives: inflates layout_ad_small, registers its asset
 * views with the NativeAdView, copies in each asset the ad provides, and swaps the result into the
 * holder's adLayout. The adapter's context must be an Activity because its layout inflater is
 * used.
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


public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {


    public final HolidaysAdapter.AdViewHolder adViewHolder;

    public NativeAdLoadedListener(HolidaysAdapter.AdViewHolder adViewHolder) {
        this.adViewHolder = adViewHolder;

    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) adViewHolder.getAdapter().context).getLayoutInflater()
                .inflate(R.layout.layout_ad_small, null);
        // Registering each asset view lets the ads SDK attribute clicks and impressions to it;
        // findViewById yields null for an ID the layout lacks, and the null checks below then skip
        // that asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // Headline text and media are filled separately: each is set only when its view and its
        // value from nativeAd are both present.
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // Optional assets are made visible only when present; an absent one keeps whatever
        // visibility the layout gives it.
        if (adView.getBodyView() != null && nativeAd.getBody() != null) {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (adView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (adView.getPriceView() != null && nativeAd.getPrice() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (adView.getStoreView() != null && nativeAd.getStore() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (adView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (adView.getAdvertiserView() != null && nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after the asset views are registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a rebound row from stacking ads, since each bind requests a new
        // one.
        adViewHolder.binding.adLayout.removeAllViews();
        adViewHolder.binding.adLayout.addView(adView);
    }
}
