package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;

import u9.d30;

/**
 * Fills a FestivalAdapter ad row with a small native ad, replacing whatever that row showed
 * before.
 */
public final class SmallNativeAdBinder implements u8.b_2.c_2 {

    public final FestivalAdapter.AdViewHolder holder;

    public SmallNativeAdBinder(FestivalAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void e(u8.b_2 nativeAd) {
        // The adapter context must be an Activity, or this cast throws ClassCastException.
        NativeAdView adView = (NativeAdView) ((Activity)holder.adapter.context).getLayoutInflater()
                .inflate(R.layout.layout_ad_small, null);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline text is set only together with media content, so all four of these must be
        // present for either to show.
        if (adView.getHeadlineView() != null && adView.getMediaView() != null && nativeAd.d() != null
                && nativeAd.e() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            adView.getMediaView().setMediaContent(nativeAd.e());
        }

        if (adView.getBodyView() != null && nativeAd.b() != null) {
            (adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (adView.getCallToActionView() != null && nativeAd.c() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (adView.getIconView() != null) {
            // The cast assumes the loaded ad is a d30. The icon stays hidden when c is null.
            d30 adImpl = (d30) nativeAd;
            if (adImpl.c != null) {
                ((ImageView) adView.getIconView())
                        .setImageDrawable(adImpl.c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if(adView.getPriceView() != null && nativeAd.f() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.f());
        }

        if(adView.getStoreView() != null && nativeAd.h() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.h());
        }

        if(adView.getStarRatingView() != null && nativeAd.g() != null) {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(adView.getAdvertiserView() != null && nativeAd.a() != null) {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        // Clearing first leaves exactly one ad in the slot after rebinding.
        holder.binding.adLayout.removeAllViews();
        holder.binding.adLayout.addView(adView);
    }
}
