package app.audio.ui

import android.widget.TextView
import app.almerex.ui.AlmerexAdapter
import com.elnevo.hindicalender.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** The native ad row of the Geeta player's list: the ad in layout_ad_small, put into the row's adLayout. */
class NativeAdRenderer(private val adapter: AlmerexAdapter, private val holder: AlmerexAdapter.AdViewHolder, private val kind: Int) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        val adView = adapter.activity.layoutInflater.inflate(R.layout.layout_ad_small, null) as NativeAdView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        (adView.headlineView as TextView?)?.text = ad.headline
        (adView.bodyView as TextView?)?.text = ad.body
        adView.setNativeAd(ad)
        holder.binding.adLayout.removeAllViews()
        holder.binding.adLayout.addView(adView)
    }
}
