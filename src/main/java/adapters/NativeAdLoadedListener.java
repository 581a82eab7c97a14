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
 * Fills the small native ad layout for one holidays ad row and swaps it into that row's container
 * once an ad arrives.
 */
public final class NativeAdLoadedListener implements u8.b_2.c_2 {


    public final HolidaysAdapter.AdViewHolder adViewHolder;

    public NativeAdLoadedListener(HolidaysAdapter.AdViewHolder adViewHolder) {
        this.adViewHolder = adViewHolder;

    }

    @Override
    public void e(u8.b_2 nativeAd) {
        // The adapter's context is cast to Activity here, so the adapter must be created with an
        // Activity context.
        NativeAdView adView = (NativeAdView) ((Activity) adViewHolder.getAdapter().context).getLayoutInflater()
                .inflate(R.layout.layout_ad_small, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // Headline text and media are set together: if either view or either value from nativeAd
        // is null, neither is filled.
        if (adView.getHeadlineView() != null && adView.getMediaView() != null && nativeAd.d() != null && nativeAd.e() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            adView.getMediaView().setMediaContent(nativeAd.e());
        }

        if (adView.getBodyView() != null && nativeAd.b() != null) {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (adView.getCallToActionView() != null && nativeAd.c() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (adView.getIconView() != null && ((d30) nativeAd).c != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(((d30) nativeAd)
                    .c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (adView.getPriceView() != null && nativeAd.f() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (adView.getStoreView() != null && nativeAd.h() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (adView.getStarRatingView() != null && nativeAd.g() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (adView.getAdvertiserView() != null && nativeAd.a() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd is called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        // The container is cleared first so a rebound row shows only the newest ad and does not
        // stack several.
        adViewHolder.binding.adLayout.removeAllViews();
        adViewHolder.binding.adLayout.addView(adView);
    }
}
