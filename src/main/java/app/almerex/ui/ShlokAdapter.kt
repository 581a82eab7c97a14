package app.almerex.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import binding.AdhyayItemBinding
import com.bumptech.glide.Glide
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.Almerex
import com.elnevo.hindicalender.kotlin.datamodel.Chapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import app.geeta.NativeAdCallbacks
import constants.AppConstants
import session.SessionManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The Geeta chapter list: one row per chapter, shown with its first shlok. Read and listen go to
 * the fragment's callbacks; listening to a locked chapter without a subscription goes to onLocked.
 * Unsubscribed users get a native ad under rows 1 and 4.
 */
class ShlokAdapter(
    val context: Context,
    private val activity: Activity,
    private val onRead: Function2<Almerex, Int, Unit>,
    private val onListen: Function3<Almerex, Chapter, Int, Unit>,
    private val onLocked: Function2<Almerex, Int, Unit>
) : RecyclerView.Adapter<ShlokAdapter.ViewHolder>() {

    private var almerexList: List<Almerex> = ArrayList()
    private var chapterList: List<Chapter> = ArrayList()
    private val sessionManager = SessionManager(context)
    private val loadedAds = HashMap<Int, NativeAd>()

    class ViewHolder(val binding: AdhyayItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setDataForShlokAdapter(almerexList: List<Almerex>, chapterList: List<Chapter>) {
        this.almerexList = almerexList
        this.chapterList = chapterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_shlok, parent, false)
        return ViewHolder(AdhyayItemBinding.bind(view))
    }

    override fun getItemCount(): Int = almerexList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val almerex = almerexList[position]
        val chapter = chapterList[position]
        holder.binding.tvAdhyay.text = "${HtmlCompat.fromHtml(almerex.chapter, HtmlCompat.FROM_HTML_MODE_LEGACY)} : "
        holder.binding.tvAdhyayValue.text = HtmlCompat.fromHtml(almerex.name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        holder.binding.tvTime.text = formatDuration(chapter.timeSum)
        holder.binding.equalizerView.visibility = View.GONE
        holder.binding.ivAdhyayDone.visibility =
            if (sessionManager.getListenedIds().contains(almerex.id.toString())) View.VISIBLE else View.GONE
        Glide.with(activity).load(AppConstants.IMAGE_BASE_URL + almerex.thumb).into(holder.binding.ivPic)

        holder.binding.btnRead.setOnClickListener { onRead(almerex, holder.bindingAdapterPosition) }
        holder.binding.btnListen.setOnClickListener {
            if (!sessionManager.isSubscribed() && almerex.subscription.equals("1", true)) {
                onLocked(almerex, holder.bindingAdapterPosition)
            } else {
                onListen(almerex, chapter, holder.bindingAdapterPosition)
            }
        }

        holder.binding.adFrame.visibility = View.GONE
        if (!sessionManager.isSubscribed() && (position == 1 || position == 4)) {
            loadNativeAd(holder)
        }
    }

    private fun loadNativeAd(holder: ViewHolder) {
        val adPosition = holder.bindingAdapterPosition
        val callbacks = NativeAdCallbacks(this, holder)
        loadedAds[adPosition]?.let {
            holder.binding.adFrame.visibility = View.VISIBLE
            callbacks.onNativeAdLoaded(it)
            return
        }
        AdLoader.Builder(context, AppConstants.NATIVE_AD_UNIT_ID)
            .forNativeAd { nativeAd ->
                loadedAds[adPosition] = nativeAd
                if (holder.bindingAdapterPosition != adPosition) return@forNativeAd
                holder.binding.adFrame.visibility = View.VISIBLE
                callbacks.onNativeAdLoaded(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (holder.bindingAdapterPosition == adPosition) holder.binding.adFrame.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** "HH:mm:ss" as " 1 hour 5 min 3 sec", leaving out the zero parts. */
    private fun formatDuration(timeSum: String): String {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("HH:mm:ss").parse(timeSum)!!
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            (if (hour > 0) "$hour hour" else "") + (if (minute > 0) " $minute min" else "") + (if (second > 0) " $second sec" else "")
        } catch (e: ParseException) {
            timeSum
        }
    }
}
