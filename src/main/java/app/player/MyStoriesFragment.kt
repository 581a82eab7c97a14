package app.player

import app.stories.CategoryAdapter
import app.stories.SoundAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar3.BaseBindingFragment
import binding.FragmentMyStoriesBinding
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.MainActivity
import com.elnevo.hindicalender.kotlin.datamodel.DataLink
import com.elnevo.hindicalender.kotlin.datamodel.DataSound
import com.elnevo.hindicalender.kotlin.datamodel.GetPoojaSoundTypesResponse
import com.elnevo.hindicalender.kotlin.datamodel.GetPoojaSoundsResponse
import com.elnevo.hindicalender.kotlin.datamodel.GetTotalResponse
import com.elnevo.hindicalender.kotlin.datamodel.PoojaSoundType
import com.elnevo.hindicalender.kotlin.datamodel.ResultTotal
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionStatus
import com.elnevo.hindicalender.kotlin.datamodel.rough.DataPoojaRespo
import com.elnevo.hindicalender.kotlin.datamodel.rough.PoojaSoundRespo
import app.screens.SubscriptionFragment
import constants.AppConstants
import session.SessionManager
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stories home (home tile 5): a banner with its own player, then one row per sound type with that
 * type's sounds. Rows are loaded one type at a time, the next one when the list is scrolled to its
 * end. A tap opens StoriesPlayerFragment, a locked sound the subscription screen.
 */
class MyStoriesFragment : BaseBindingFragment<FragmentMyStoriesBinding>() {

    lateinit var sessionManagerJava: SessionManager
    lateinit var sessionPrefs: SessionManager
    @JvmField var analytics: FirebaseAnalytics? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var selectedIndex = 0
    @JvmField var failedRequest: Int? = null
    @JvmField var listCount = 0
    @JvmField val poojaList = ArrayList<DataPoojaRespo>()
    private var requestQueue: RequestQueue? = null

    /** "notifyWholeApp" is sent when the subscription state changes: the lists are loaded again. */
    @JvmField val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            fetchStories()
        }
    }

    override val binding: FragmentMyStoriesBinding by lazy { FragmentMyStoriesBinding.inflate(layoutInflater) }
    private val categoryAdapter by lazy { CategoryAdapter(requireContext(), AdCheckAction(this) as (String, Int) -> Unit) }

    companion object : DateFormatter() {
        /**
         * The lists are shared with the player and the adapters. The banner player stays until
         * releasePlayer sets it to null.
         */
        @JvmField var instance: MyStoriesFragment? = null
        @JvmField val dateFormatter = this
        @JvmField val adapterCache = HashMap<String, SoundAdapter>()
        @JvmField val storiesData = HashMap<String, MutableList<DataSound>>()
        @JvmField val storiesByType = HashMap<String, List<DataLink>>()
        @JvmField val cachedList = ArrayList<ResultTotal>()
        @JvmField val soundTypes = ArrayList<PoojaSoundType>()
        @JvmField var listPosition = 0
        @JvmField var isReady = false
        @JvmField var bannerExoPlayer: SimpleExoPlayer? = null
        @JvmField var bannerPlayerView: StyledPlayerView? = null
        @JvmField var bannerProgressBar: View? = null
        @JvmField var playPauseIcon: ImageView? = null
        @JvmField var pendingType: String? = null
        @JvmField var pendingPosition: Int? = null
    }

    open class DateFormatter {
        fun formatDate(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription screen answers 111 (one story unlocked by a rewarded ad) or 501
        // (subscribed) under this key.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "COMING_WITH_MY_STORIES_FRAGMENT", this
        ) { _, result -> onUnlockResult(result) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        instance = this
        runIfAttached(InitServicesAction(this) as Context.() -> Unit)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runIfAttached(ShowStoriesHeaderAction(this) as Context.() -> Unit)
        bannerPlayerView = binding.bannerPlayerView
        bannerProgressBar = binding.bannerProgressBar
        playPauseIcon = binding.ivBannerPlayPause
        binding.rvStories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStories.adapter = categoryAdapter
        binding.svHome.viewTreeObserver.addOnScrollChangedListener(EndlessScrollListener(this))
        binding.toolbar.backBtn.setOnClickListener { navigateBack() }
        binding.noInternetLayout.retryButton.setOnClickListener { retry() }
        binding.ivBannerPlayPause.setOnClickListener {
            if (bannerExoPlayer == null) {
                initBannerPlayer()
            }
            checkBannerSchedule(true)
        }
        loadAd()
        fetchStories()
    }

    override fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(unlockReceiver) }
        requestQueue?.stop()
        requestQueue = null
        if (instance == this) {
            releasePlayer()
            bannerPlayerView?.player = null
            bannerPlayerView = null
            bannerProgressBar = null
            playPauseIcon = null
            instance = null
        }
    }

    /** Everything the screen shows, from the start. */
    fun fetchStories() {
        if (!isNetworkAvailable()) {
            binding.noInternetLayout.container.visibility = View.VISIBLE
            return
        }
        prepareTypeList()
        cachedList.clear()
        poojaList.clear()
        if (sessionManagerJava.getLoginStatus() == 1) {
            fetchUserStories()
        } else {
            fetchTotal()
        }
        fetchStoryList()
        fetchStoryCategories()
    }

    /** A logged-in user's subscription state; the listen counts follow. */
    fun fetchUserStories() {
        val listener = Response.Listener<String> { response ->
            val status = Gson().fromJson(response, SubscriptionStatus::class.java)
            if (status != null) {
                sessionManagerJava.setPremium(status.data.active == 1)
            }
            fetchTotal()
        }
        addRequest(
            StoriesRequest(
                "https://stories-api.example/api/subscription-status",
                hashMapOf("lang" to "calendar_main", "subscription_for" to "Almerex"), listener, 79
            )
        )
    }

    /** The sound types; the sounds of the first one follow. */
    fun fetchStoryList() {
        showLoading()
        val listener = Response.Listener<String> { response ->
            val res = Gson().fromJson(response, GetPoojaSoundTypesResponse::class.java)
            prepareTypeList()
            if (res.data.types.isNotEmpty()) {
                soundTypes.addAll(res.data.types)
            }
            if (soundTypes.getOrNull(0) != null) {
                fetchPoojaSounds(soundTypes[0].type)
            } else {
                hideLoading()
            }
        }
        addRequest(
            StoriesRequest(
                "https://stories-api.example/api/get-pooja-sound-types",
                hashMapOf("lang" to "calendar_main"), listener, 80
            )
        )
    }

    /** The banner's sounds. */
    fun fetchStoryCategories() {
        val listener = Response.Listener<String> { response ->
            val res = Gson().fromJson(response, PoojaSoundRespo::class.java)
            if (res.data.isNotEmpty()) {
                poojaList.addAll(res.data)
            }
            checkBannerSchedule(false)
        }
        addRequest(
            StoriesRequest(
                "https://stories-api.example/api/get-pooja-sounds",
                hashMapOf("lang" to "calendar_main"), listener, 81
            )
        )
    }

    /** The row of the type the list stopped at. */
    fun fetchStoryDetail() {
        val type = soundTypes.getOrNull(listPosition)?.type
        if (type != null) {
            fetchPoojaSounds(type)
        }
    }

    /** Listen counts of all stories ("Listening now N" on the cards). */
    fun fetchTotal() {
        val listener = Response.Listener<String> { response ->
            val res = Gson().fromJson(response, GetTotalResponse::class.java)
            if (res.data.result.isNotEmpty()) {
                cachedList.addAll(res.data.result)
            }
            refreshStories()
        }
        addRequest(
            StoriesRequest(
                "https://stories-api.example/api/get-total",
                hashMapOf("lang" to "calendar_main", "module" to "StoriesAudio"), listener, 83
            )
        )
    }

    /** The first page of one type's sounds becomes that type's row. */
    fun fetchPoojaSounds(type: String) {
        isReady = false
        showLoading()
        val listener = Response.Listener<String> { response ->
            val res = Gson().fromJson(response, GetPoojaSoundsResponse::class.java)
            storiesData[type] = ArrayList(res.data.data)
            storiesByType[type] = res.data.links
            if (adapterCache[type] == null) {
                adapterCache[type] = SoundAdapter(
                    SetTypeAndIndexAction(this) as (String, Int) -> Unit,
                    SetTypeAndCountAction(this) as (String, Int) -> Unit
                )
            }
            categoryAdapter.sectionMap[type] = storiesData[type]!!
            categoryAdapter.notifyDataSetChanged()
            listPosition++
            hideLoading()
            isReady = true
        }
        addRequest(
            StoriesRequest(
                "https://stories-api.example/api/get-pooja-sounds-by-type-page?page=1&type=$type",
                hashMapOf("lang" to "calendar_main"), listener, 82
            )
        )
    }

    fun prepareTypeList() {
        soundTypes.clear()
        storiesData.clear()
        storiesByType.clear()
        adapterCache.clear()
        categoryAdapter.sectionMap.clear()
        categoryAdapter.notifyDataSetChanged()
        listPosition = 0
    }

    fun refreshStories() {
        for (adapter in adapterCache.values) {
            adapter.notifyDataSetChanged()
        }
    }

    fun showLoading() {
        binding.progressBarLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressBarLoading.visibility = View.GONE
    }

    /** Retry after the no-internet notice: the request that failed, or everything. */
    private fun retry() {
        if (isNetworkAvailable()) {
            binding.noInternetLayout.container.visibility = View.GONE
            when (failedRequest) {
                79 -> if (sessionManagerJava.getLoginStatus() == 1) fetchUserStories() else fetchStories()
                80 -> fetchStoryList()
                81 -> fetchStoryCategories()
                82 -> fetchStoryDetail()
                83 -> fetchTotal()
                else -> fetchStories()
            }
        } else {
            Toast.makeText(requireContext(), "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें", Toast.LENGTH_SHORT).show()
        }
    }

    /** "View all": the player screen with the type's list, nothing playing yet. */
    fun openStoriesList(type: String) {
        openPlayerFragment(type, null)
    }

    fun openStoryPlayer(type: String, position: Int) {
        openPlayerFragment(type, position)
    }

    private fun openPlayerFragment(type: String, position: Int?) {
        val list = storiesData[type] ?: return
        stopBannerPlayback()
        val fragment = StoriesPlayerFragment()
        val bundle = Bundle()
        bundle.putSerializable("storiesListData", ArrayList(list) as Serializable)
        bundle.putSerializable("WholeDataOfStories", storiesData)
        position?.let { bundle.putString("position", it.toString()) }
        fragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.storiesPlayerContainer, fragment, "StoryPlayerFragment")
            ?.addToBackStack(null)
            ?.commit()
    }

    /** A locked sound: remembered, then the subscription screen. */
    fun openLockedSubscription(type: String, position: Int) {
        pendingType = type
        pendingPosition = position
        val fragment = SubscriptionFragment()
        val bundle = Bundle()
        bundle.putString("isComingFromLockObject", "COMING_WITH_MY_STORIES_FRAGMENT")
        fragment.arguments = bundle
        activity?.let {
            AppConstants.addFragment(it.supportFragmentManager, fragment, "AlmerexSubscriptionFragment")
        }
    }

    private fun onUnlockResult(result: Bundle) {
        listCount = result.getInt("bundleKey", 0)
        when (listCount) {
            111 -> {
                if (bannerExoPlayer == null) {
                    initBannerPlayer()
                }
                val type = pendingType
                val position = pendingPosition
                if (type != null && position != null) {
                    val sound = storiesData[type]?.getOrNull(position)
                    sound?.subscription = "0"
                    if (sound != null) {
                        adapterCache[type]?.selectAndNotifyChildAdapter(sound)
                    }
                    openStoryPlayer(type, position)
                }
            }
            501 -> {
                if (bannerExoPlayer == null) {
                    initBannerPlayer()
                }
                openPendingCard()
            }
        }
    }

    /** After subscribing: the story that was locked opens. */
    fun openPendingCard() {
        val type = pendingType
        val position = pendingPosition
        refreshStories()
        if (type != null && position != null) {
            openStoryPlayer(type, position)
        }
    }

    fun loadAd() {
        runIfAttached {
            InterstitialAd.load(this, AppConstants.interstitialAdId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                    }
                })
        }
    }

    fun initBannerPlayer() {
        runIfAttached {
            bannerExoPlayer = SimpleExoPlayer.Builder(this).build()
            bannerExoPlayer?.addListener(PlayerEventListener(this@MyStoriesFragment))
            bannerPlayerView?.player = bannerExoPlayer
        }
    }

    /**
     * Plays the banner sounds: on a tap, or by itself once a day (PlayerEventListener stores the
     * next day when a banner item starts).
     */
    fun checkBannerSchedule(fromClick: Boolean) {
        val prefs = sessionPrefs.prefs
        val firstTime = prefs.getBoolean("savePlayBannerForFirstTime", true)
        val nextDate = prefs.getLong("saveNextDateForBanner", 0L)
        if (poojaList.isEmpty() || !(fromClick || firstTime || Calendar.getInstance().timeInMillis >= nextDate)) {
            return
        }
        if (bannerExoPlayer == null) {
            initBannerPlayer()
        }
        val player = bannerExoPlayer ?: return
        if (fromClick && player.mediaItemCount > 0) {
            onPlayAction("action_play")
            return
        }
        MainActivity.pendingMessage = "StoriesBanner"
        player.setMediaItems(poojaList.map { MediaItem.fromUri(AppConstants.SOUND_BASE_URL + it.sounds) })
        player.prepare()
        player.play()
        playPauseIcon?.setImageResource(R.drawable.ic_pause_outline)
    }

    /** Play/pause, next and previous of the banner player (notification and mini player). */
    fun onPlayAction(action: String?) {
        val player = bannerExoPlayer ?: return
        when (action) {
            "action_play" -> {
                if (player.isPlaying) player.pause() else player.play()
                playPauseIcon?.setImageResource(if (player.playWhenReady) R.drawable.ic_pause_outline else R.drawable.ic_play)
            }
            "action_next" -> if (player.hasNext()) player.next()
            "action_previous" -> if (player.hasPrevious()) player.previous()
        }
    }

    fun stopBannerPlayback() {
        bannerExoPlayer?.pause()
        playPauseIcon?.setImageResource(R.drawable.ic_play)
    }

    fun releasePlayer() {
        bannerExoPlayer?.stop()
        bannerExoPlayer?.release()
        bannerExoPlayer = null
        playPauseIcon?.setImageResource(R.drawable.ic_play)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    private fun addRequest(request: StringRequest) {
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also {
            requestQueue = it
        }
        queue.add(request)
    }

    /** A failed request is remembered by its retry code, and the no-internet notice offers retry. */
    inner class StoriesRequest(
        url: String,
        private val params: HashMap<String, String>,
        listener: Response.Listener<String>,
        private val retryCode: Int
    ) : StringRequest(Request.Method.POST, url, listener, Response.ErrorListener { error ->
        Log.e("TAG", "MyStoriesFragment: $url -> $error")
        failedRequest = retryCode
        if (isAdded) {
            hideLoading()
            binding.noInternetLayout.container.visibility = View.VISIBLE
        }
    }) {
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()
            if (sessionManagerJava.getToken() != null) {
                headers["Authorization"] = "Bearer " + sessionManagerJava.getToken()
            }
            headers["Accept"] = "application/json"
            return headers
        }

        override fun getParams(): Map<String, String> = params
    }

    fun runIfAttached(operation: Context.() -> Unit) {
        // Skipped silently when the fragment is not attached.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
