package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;

/**
 * Fills the small native ad layout when an ad arrives and swaps it into the row's container. The
 * adapter's context must be an Activity, because the inflater is taken from that cast.
 */
public final class AdLoadedListener implements u8.b_2.c_2 {
    public final MuhuratAdapter.AdViewHolder adSlot;
    public AdLoadedListener(MuhuratAdapter.AdViewHolder adSlot) {
        this.adSlot = adSlot;
    }


    @Override
    public void e(u8.b_2 nativeAd) {
        LayoutInflater inflater = ((Activity) adSlot.adapter.context).getLayoutInflater();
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
        if (adView.getHeadlineView() != null) {
            // Headline and media are filled together, and only when the media view and both values
            // are present.
            if (adView.getMediaView() != null) {
                if (nativeAd.d() != null) {
                    if (nativeAd.e() != null) {
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
                        adView.getMediaView().setMediaContent(nativeAd.e());
                    }
                }
            }
        }

        if (adView.getBodyView() != null) {
            if (nativeAd.b() != null) {
                // Each optional view becomes visible only when its value is present. Otherwise it
                // keeps the visibility from the layout.
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.c() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            }
        }

        if (adView.getIconView() != null) {
            // The icon is read from this concrete ad type. Any other implementation throws
            // ClassCastException.
            u9.d30 nativeAdImpl = (u9.d30) nativeAd;
            if (nativeAdImpl.c != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }


        if (adView.getPriceView() != null) {
            if (nativeAd.f() != null) {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.f());
            }
        }

        if (adView.getStoreView() != null) {
            if (nativeAd.h() != null) {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.h());
            }
        }

        if (adView.getStarRatingView() != null) {
            if (nativeAd.g() != null) {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.a() != null) {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // Assign native ad object to the native view
        adView.setNativeAd(nativeAd);

        // Remove previous ad views and add the new one
        adSlot.adTemplate.adContainer.removeAllViews();
        // Clearing first keeps at most one ad in the container when a new ad arrives for the same
        // slot.
        adSlot.adTemplate.adContainer.addView(adView);
    }
}
