/*
 * Builds and shows a native ad in the calendar fragment once the ad loads. It inflates a fresh ad
 * view, registers its child views as the asset slots and fills each slot only when both the view
 * and the ad value exist. Then it binds the ad, hooks a video logger when there is video, and
 * swaps the view into the fragment's ad container, replacing any earlier ad.
 */
package app.horoscope;

import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnevo.hindicalender.R;

import constants.AppConstants;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Fills a native ad view with the loaded ad and shows it in the calendar fragment.
 */
public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final CalendarFragment fragment;

    public NativeAdPopulator(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        CalendarFragment calendarFragment = this.fragment;
        // Without an activity there is nothing to inflate with, so the loaded ad is ignored.
        if (calendarFragment.getActivity() != null) {
            NativeAdView nativeAdView = (NativeAdView) calendarFragment.getActivity().getLayoutInflater().inflate(R.layout.native_ad_layout, null);
            // Registering each child view tells NativeAdView which view shows which asset, and the
            // getters below return these same views.
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.adTitle));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.adInstallBtn));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.my_rating_bar));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            // This label shows the star rating as a number, so a rating of 4.5 becomes the text
            // 4.5.
            TextView textView = (TextView) nativeAdView.findViewById(R.id.tvRatingInNumber);
            // Each asset is filled only when both its view and the ad's value are present;
            // otherwise the view is left as inflated.
            if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
            if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null) {
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
            if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
                // 0 is View.VISIBLE, so the button is shown only when the ad has a call to action.
                nativeAdView.getCallToActionView().setVisibility(0);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAdView.getIconView() != null && nativeAd.getIcon() != null) {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(0);
            }
            if (nativeAdView.getPriceView() != null && nativeAd.getPrice() != null) {
                nativeAdView.getPriceView().setVisibility(0);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            // A missing store or rating hides its view with 8, View.GONE, so the layout closes the
            // gap.
            if (nativeAdView.getStoreView() != null && nativeAd.getStore() != null) {
                nativeAdView.getStoreView().setVisibility(0);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            } else {
                nativeAdView.findViewById(R.id.ad_store).setVisibility(8);
            }
            if (nativeAdView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                textView.setText(String.valueOf(nativeAd.getStarRating().floatValue()));
                nativeAdView.getStarRatingView().setVisibility(0);
            } else {
                nativeAdView.findViewById(R.id.my_rating_bar).setVisibility(8);
            }
            // The ad is bound only after its asset views are registered and filled.
            nativeAdView.setNativeAd(nativeAd);
            // No media content means no video controller, so such ads take the no-video branch.
            VideoController controller = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;
            if (controller != null && controller.hasVideoContent()) {
                controller.setVideoLifecycleCallbacks(new VideoReadyLogger());
            } else {
                Log.d("TAG", ": KyaVideoAiHai No");
            }
            // Clearing first keeps a single ad in the container, so each new load replaces the
            // previous view.
            calendarFragment.binding.nativeAdContainer.removeAllViews();
            calendarFragment.binding.nativeAdContainer.addView(nativeAdView);
            AppConstants.log("CheckLoggg", "AdLoaded", "");
        }
    }
}
