/*
 * Fills a small native ad layout with the assets of a loaded ad and places it in a list row's ad
 * container. When the ad arrives, the layout is inflated using the context of the holder's
 * adapter, and each asset view is registered with the NativeAdView. Every asset whose view and
 * value both exist is then copied in and made visible. The finished view replaces whatever the
 * holder's container held before.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;

public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * The row that receives the ad: its adapter supplies the context and its template supplies the
     * container.
     */
    public final MuhuratAdapter.AdViewHolder adSlot;
    public AdLoadedListener(MuhuratAdapter.AdViewHolder adSlot) {
        this.adSlot = adSlot;
    }


    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The adapter's context must be an Activity, or this cast throws when the ad loads.
        LayoutInflater inflater = ((Activity) adSlot.adapter.context).getLayoutInflater();
        // Inflated with no parent, so the view gets its layout size only when it is added to the
        // container below.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.layout_ad_small, null);

        // Set the view references
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Populate the ad view with data from the native ad
        // Headline and media are filled separately: each is set only when its view and its value
        // are present.
        if (adView.getHeadlineView() != null) {
            if (nativeAd.getHeadline() != null) {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }
        if (adView.getMediaView() != null) {
            if (nativeAd.getMediaContent() != null) {
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
        }

        // Each asset view is cast to the widget type the layout must declare for it, such as
        // TextView for the body and Button for the call to action; a different widget in the
        // layout throws ClassCastException.
        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }


        // An asset missing from the ad leaves its view at whatever visibility the layout declares.
        if (adView.getPriceView() != null) {
            if (nativeAd.getPrice() != null) {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (adView.getStoreView() != null) {
            if (nativeAd.getStore() != null) {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        // The rating arrives as a Double and is narrowed to float for the RatingBar.
        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() != null) {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() != null) {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // Assign native ad object to the native view
        adView.setNativeAd(nativeAd);

        // Remove previous ad views and add the new one
        adSlot.adTemplate.adLayout.removeAllViews();
        // Clearing the container first keeps at most one ad in it when a recycled row loads
        // another ad.
        adSlot.adTemplate.adLayout.addView(adView);
    }
}
