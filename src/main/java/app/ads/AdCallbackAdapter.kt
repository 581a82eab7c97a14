/*
 * Handles two unrelated callbacks, and each one casts the untyped constructor pair to what it
 * needs. When a native ad loads, it inflates a small ad layout, registers the asset views, fills
 * each asset or hides its view when the ad lacks it, then binds the ad and swaps it into a stories
 * list ad holder. When a like request answers, it parses the body with Gson and switches a player
 * fragment's like icon for the given module. An instance must be registered only for the callback
 * whose pair it was built with.
 */
package app.ads

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.PostLikeResponse
import org.json.JSONException
import app.almerex.AlmerexPlayerFragment
import app.stories.StoriesAdapter
import com.android.volley.Response

/**
 * target and argument are cast differently for each callback: a StoriesAdapter with an
 * AdViewHolder, or a AlmerexPlayerFragment with a module name.
 */
class AdCallbackAdapter(private val target: Any, private val argument: Any) :
    Response.Listener<String>,
    NativeAd.OnNativeAdLoadedListener
{

    /**
     * Populate native ad.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        // These casts throw ClassCastException if this instance was built with the player fragment
        // and module name pair.
        val adapter = target as StoriesAdapter
        val holder = argument as StoriesAdapter.AdViewHolder
            // With a null parent, the root layout params of layout_ad_small are not applied until
            // the view is added to the container below.
            val adView = adapter.activity.layoutInflater
                .inflate(R.layout.layout_ad_small, null) as NativeAdView

            // The asset views are registered on the NativeAdView before setNativeAd, so the ad SDK
            // can tie clicks and impressions to them.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            (adView.headlineView as TextView?)?.text = ad.headline
            // Media is set only when the ad has media content and a media view is present on the
            // ad view.
            val mediaContent = ad.mediaContent
            if (mediaContent != null) {
                adView.mediaView?.setMediaContent(mediaContent)
            }
            // A missing text asset uses INVISIBLE, so its view keeps its space and the rest of the
            // layout does not shift.
            if (ad.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.text = ad.body
            }
            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button?)?.text = ad.callToAction
            }
            // This view alone collapses with GONE when the ad has no icon.
            if (ad.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView?)?.setImageDrawable(
                    ad.icon?.drawable
                )
                adView.iconView?.visibility = View.VISIBLE
            }
            if (ad.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView?)?.text = ad.price
            }
            if (ad.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView?)?.text = ad.store
            }
            if (ad.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar?)?.rating = ad.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }
            if (ad.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)?.text = ad.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }
            // The ad is bound only after every asset view has been filled or hidden.
            adView.setNativeAd(ad)
            // Clearing the container first means a recycled holder shows only the newest ad.
            holder.binding.adContainer.removeAllViews()
            holder.binding.adContainer.addView(adView)

    }

    /**
     * On like response.
     */
    override fun onResponse(o: String?) {
        val fragment = target as AlmerexPlayerFragment
        val moduleName = argument as String
        // This cast sits outside the try, so a failure here is not caught below.
        val response = o as String
        try {
            val postLikeResponse = Gson().fromJson(response, PostLikeResponse::class.java)
            // A null parse result or a response without data returns early and leaves the icon
            // unchanged.
            val data = postLikeResponse?.data ?: return
            // A status of 0 shows the unliked icon, and any other value, for example 1, shows the
            // liked icon.
            if (data.status == 0) {
                fragment.updateLikeIcon(moduleName, R.drawable.ic_track_unlike)
            } else {
                fragment.updateLikeIcon(moduleName, R.drawable.ic_track_like)
            }
            Log.d("TAG", "callPostLikeForShlok: Checking Json Oject = $postLikeResponse")
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }
}
