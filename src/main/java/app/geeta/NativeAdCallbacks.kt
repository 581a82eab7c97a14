/*
 * Fills a freshly inflated NativeAdView from a loaded native ad and shows it in one adapter row's
 * ad container. The asset views are first registered on the NativeAdView by id. Each one is then
 * filled only when both the view and the matching ad asset exist, and the store and rating views
 * are hidden when they cannot be filled. The ad is attached to the view after binding. Video
 * callbacks are added when the ad has video content, and finally the row's container is cleared
 * and given the new view.
 */
package app.geeta

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.horoscope.VideoReadyCallback
import app.almerex.ui.ShlokAdapter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.elnevo.hindicalender.R
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallbacks(private val adapter: ShlokAdapter, private val holder: ShlokAdapter.ViewHolder) {

    fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inflated with no parent, so it gets real layout params only at the addView call at the
        // end; adapter.context must be an Activity or this cast throws ClassCastException.
        val nativeAdLayout = (adapter.context as Activity).layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView

        nativeAdLayout.mediaView = nativeAdLayout.findViewById<MediaView>(R.id.ad_media)
        nativeAdLayout.headlineView = nativeAdLayout.findViewById(R.id.adTitle)
        nativeAdLayout.callToActionView = nativeAdLayout.findViewById(R.id.adInstallBtn)
        nativeAdLayout.iconView = nativeAdLayout.findViewById(R.id.ad_app_icon)
        nativeAdLayout.storeView = nativeAdLayout.findViewById(R.id.ad_store)
        nativeAdLayout.starRatingView = nativeAdLayout.findViewById(R.id.my_rating_bar)
        nativeAdLayout.advertiserView = nativeAdLayout.findViewById(R.id.ad_advertiser)
        // Not registered as an asset view; it only shows the numeric rating next to the stars.
        val tvRatingInNumber = nativeAdLayout.findViewById<TextView>(R.id.tvRatingInNumber)


        if (nativeAdLayout.headlineView != null && nativeAd.headline != null) {
            (nativeAdLayout.headlineView as TextView).text = nativeAd.headline
        }

        // The local copy is needed because the null check on nativeAd.mediaContent does not
        // smart-cast a property read.
        if (nativeAdLayout.mediaView != null && nativeAd.mediaContent != null) {
            val mediaContent = nativeAd.mediaContent
            nativeAdLayout.mediaView.mediaContent = mediaContent
        }

        if (nativeAdLayout.callToActionView != null && nativeAd.callToAction != null) {
            nativeAdLayout.callToActionView.visibility = View.VISIBLE
            (nativeAdLayout.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAdLayout.iconView != null && nativeAd.icon != null) {
            (nativeAdLayout.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
        }

        if (nativeAdLayout.priceView != null && nativeAd.price != null) {
            nativeAdLayout.priceView.visibility = View.VISIBLE
            (nativeAdLayout.priceView as TextView).text = nativeAd.price
        }

        if (nativeAdLayout.storeView != null && nativeAd.store != null) {
            nativeAdLayout.storeView.visibility = View.VISIBLE
            (nativeAdLayout.storeView as TextView).text = nativeAd.store
        } else {
            // This branch runs when either the view or the store value is missing, so the view is
            // found again by id instead of going through storeView.
            nativeAdLayout.findViewById<View>(R.id.ad_store)?.visibility = View.GONE
        }

        if (nativeAdLayout.starRatingView != null && nativeAd.starRating != null) {
            (nativeAdLayout.starRatingView as RatingBar).rating = (nativeAd.starRating)!!.toFloat()
            // A starRating of 4.5 sets the bar to 4.5 and the text to "4.5"; a whole-number rating
            // such as 4.0 shows as "4.0".
            tvRatingInNumber?.text = (nativeAd.starRating!!.toFloat()).toString()
        } else {
            nativeAdLayout.findViewById<View>(R.id.my_rating_bar)?.visibility = View.GONE
        }
        // Called after every asset view is assigned, so the view that the SDK tracks already
        // includes all of them.
        nativeAdLayout.setNativeAd(nativeAd)

        // Video callbacks are set only when the ad has media content with video; the ad is placed
        // in the container either way.
        val video = nativeAd.mediaContent?.videoController
        if (video != null && video.hasVideoContent()) {
            video.setVideoLifecycleCallbacks(VideoReadyCallback())
        } else {
            Log.d("TAG", ": KyaVideoAiHai No")
        }
        // A recycled holder may still hold an earlier ad view, and clearing first leaves exactly
        // one ad in the container.
        holder.binding.adContainer.removeAllViews()
        holder.binding.adContainer.addView(nativeAdLayout)
    }
}
