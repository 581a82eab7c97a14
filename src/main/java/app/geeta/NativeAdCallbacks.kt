package app.geeta

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.almerex.ui.AdVideoCallbacks
import app.almerex.ui.ShlokAdapter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.elnevo.hindicalender.R
import n8.t2_2
import u8.b_2
import u9.d30

class NativeAdCallbacks(private val adapter: ShlokAdapter, private val holder: ShlokAdapter.ViewHolder) {

    /**
     * Binds each asset view in the ad layout, fills those the ad provides, then swaps the layout
     * into this holder's container.
     */
    fun onNativeAdLoaded(nativeAd: b_2) {
        val nativeAdLayout = (adapter.context as Activity).layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView

        nativeAdLayout.mediaView = nativeAdLayout.findViewById<MediaView>(R.id.ad_media)
        nativeAdLayout.headlineView = nativeAdLayout.findViewById(R.id.adTitle)
        nativeAdLayout.callToActionView = nativeAdLayout.findViewById(R.id.adInstallBtn)
        nativeAdLayout.iconView = nativeAdLayout.findViewById(R.id.ad_app_icon)
        nativeAdLayout.storeView = nativeAdLayout.findViewById(R.id.ad_store)
        nativeAdLayout.starRatingView = nativeAdLayout.findViewById(R.id.my_rating_bar)
        nativeAdLayout.advertiserView = nativeAdLayout.findViewById(R.id.ad_advertiser)
        val tvRatingInNumber = nativeAdLayout.findViewById<TextView>(R.id.tvRatingInNumber)


        // An asset is filled only when both its view and its value exist. Store and rating are the
        // only ones hidden explicitly when absent.
        if (nativeAdLayout.headlineView != null && nativeAd.d() != null) {
            (nativeAdLayout.headlineView as TextView).text = nativeAd.d()
        }

        if (nativeAdLayout.mediaView != null && nativeAd.e() != null) {
            val mediaContent = nativeAd.e()
            nativeAdLayout.mediaView.mediaContent = mediaContent
        }

        if (nativeAdLayout.callToActionView != null && nativeAd.c() != null) {
            nativeAdLayout.callToActionView.visibility = View.VISIBLE
            (nativeAdLayout.callToActionView as Button).text = nativeAd.c()
        }

        if (nativeAdLayout.iconView != null && (nativeAd as d30).c != null) {
            (nativeAdLayout.iconView as ImageView).setImageDrawable((nativeAd as d30).c!!.b)
        }

        if (nativeAdLayout.priceView != null && nativeAd.f() != null) {
            nativeAdLayout.priceView.visibility = View.VISIBLE
            (nativeAdLayout.priceView as TextView).text = nativeAd.f()
        }

        if (nativeAdLayout.storeView != null && nativeAd.h() != null) {
            nativeAdLayout.storeView.visibility = View.VISIBLE
            (nativeAdLayout.storeView as TextView).text = nativeAd.h()
        } else {
            // Looked up by id rather than through storeView, so this also works when storeView is
            // null.
            nativeAdLayout.findViewById<View>(R.id.ad_store).visibility = View.GONE
        }

        if (nativeAdLayout.starRatingView != null && nativeAd.g() != null) {
            (nativeAdLayout.starRatingView as RatingBar).rating = (nativeAd.g())!!.toFloat()
            // Shown as float text: a rating of 4 becomes "4.0".
            tvRatingInNumber.text = (nativeAd.g()!!.toFloat()).toString()
        } else {
            nativeAdLayout.findViewById<View>(R.id.my_rating_bar).visibility = View.GONE
        }
        // Called after every asset view is assigned, so the ad is attached with the complete set
        // of views.
        nativeAdLayout.setNativeAd(nativeAd)

        // This throws when the ad has no media content. The container below then keeps whatever it
        // showed before.
        val video = (nativeAd.e()!! as t2_2).a()
        if (video.a()) {
            video.b(AdVideoCallbacks())
        } else {
            Log.d("TAG", ": KyaVideoAiHai No")
        }
        // Clearing first leaves a reused holder with exactly one ad view.
        holder.binding.adFrame.removeAllViews()
        holder.binding.adFrame.addView(nativeAdLayout)
    }
}
