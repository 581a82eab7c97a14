/*
 * Plays one category of story audio through a single ExoPlayer shared in the companion object, and
 * shows the current story's title, narrator, cover, listen count and like icon, plus random picks
 * from the other categories. onCreate reads the list and optional start position from the
 * arguments. onViewCreated then compares them with the activity-scoped PlayerViewModel's current
 * sound to decide between keeping the running player (removeCurrentSound) and building a new one
 * (initializeIfNew → findPlayableIndex → setupPlaylist). Without a subscription, items whose
 * subscription is "1" are skipped; if none can be played, the subscription screen opens, and its
 * fragment result comes back through handleCurrentSound. Views, player and lists live in the
 * companion object, so notification actions and other screens reach them through instance, and
 * releasePlayer tears them down. Server calls share one lazily created Volley queue and send a
 * bearer token when one exists.
 */
package app.player

import app.stories.SoundAdapter
import app.stories.SoundAdapter2
import app.stories.StoriesAdapter
import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.calendar3.BaseBindingFragment
import app.horoscope.MandirFragment
import app.almerex.AlmerexPlayerFragment
import app.almerex.RetryClickListener
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.AppClass
import com.elnevo.hindicalender.java.activity.LoginActivity
import com.elnevo.hindicalender.java.activity.MainActivity
import com.elnevo.hindicalender.kotlin.datamodel.DataSound
import binding.FragmentPlayerBinding
import globals.AppGlobals
import org.json.JSONObject
import session.SessionManager
import app.screens.SubscriptionFragment
import constants.AppConstants
import viewmodel.PlayerViewModel

class StoriesPlayerFragment : BaseBindingFragment<FragmentPlayerBinding>() {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var sessionManagerJava: SessionManager
    /**
     * Index into storiesList where findPlayableIndex starts its search; that method moves it
     * forward as a side effect, so after a call it points at the item it returned.
     */
    private var currentIndex: Int = 0
    /**
     * Start position parsed from the "position" string argument. Null means no story was picked,
     * so the screen shows the play overlay instead of starting playback; a non-numeric string
     * makes toInt throw in onCreate.
     */
    private var comingPosition: Int? = null
    lateinit var playerViewModel: PlayerViewModel
    private var currentSound: DataSound? = null
    /**
     * Mirrors playerViewModel.currentSound through the observer in onViewCreated; releasePlayer
     * uses it to clear that row's playing mark in playerAdapter.
     */
    private var pendingSound: DataSound? = null
    private var pendingPosition: Int? = null
    /**
     * True when exoPlayer does not hold this screen's list (after releasePlayer, or when the start
     * was deferred). onPlayClicked and onRootElementClick then rebuild the playlist instead of
     * just toggling play and pause.
     */
    @JvmField var shouldReload = false
    /**
     * Created on the first request with the application context, then reused by sendLike, setLike,
     * setUserActivity, fetchStoryStatus and fetchTotalListens.
     */
    private var requestQueue: RequestQueue? = null
    lateinit var shareDialog: Dialog
    /**
     * When true, navigateBack finishes the whole activity instead of popping this fragment.
     */
    private var isComingFromLink: Boolean? = null
    /**
     * Sound the subscription screen was last opened for; handleCurrentSound replays it or reopens
     * the screen when the result arrives.
     */
    private var selectedSound: DataSound? = null
    private var savedPosition: Int = 0

    override val binding: FragmentPlayerBinding by lazy { FragmentPlayerBinding.inflate(layoutInflater) }
    /**
     * Rebuilt by setupPlaylist with one item per playlist entry in the same order, so a player
     * window index is also a playlist index.
     */
    private val mediaItems = ArrayList<MediaItem>()
    /**
     * Category name mapped to its stories; loadRecommendedSounds draws from every key other than
     * the first story's type.
     */
    @JvmField var storiesByType = HashMap<String, MutableList<DataSound>>()
    private val random = java.util.Random()
    /**
     * Lazy because requireContext and requireActivity only work once the fragment is attached; the
     * two callbacks handle play and queue taps on a row.
     */
    val playerAdapter by lazy {
        StoriesAdapter(
            requireContext(), requireActivity(), SoundPlayCallback(this) as (DataSound, Int) -> Unit,
            SoundQueueCallback(this) as (DataSound, Int) -> Unit
        )
    }
    private val recommendedAdapter by lazy { SoundAdapter2(requireContext(), CardClickCallback(this) as (DataSound, Int) -> Unit) }
    /**
     * Assigned in init because launchers must be registered before the fragment is created.
     */
    private val loginLauncher: ActivityResultLauncher<Intent>

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful login resumes the like action that asked for it.
                checkNetworkAndPlay()
            }
        }
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Held statically so the player and its views outlive a fragment instance and can be reached
     * by the notification handler and other screens.
     */
    companion object {
        @JvmField val companion = this
        /**
         * Null until initPlayer builds it and again after releasePlayer; every use goes through a
         * safe call for that reason.
         */
        @JvmField var exoPlayer: SimpleExoPlayer? = null
        /**
         * The listener currently attached to exoPlayer, kept so initPlayer can detach the previous
         * fragment's listener before adding its own.
         */
        private var playerListener: StoriesPlayerListener? = null
        var playerView: StyledPlayerView? = null
        /**
         * Replaced in onCreate by the list passed in; playlist is copied from it only when
         * playback is built.
         */
        @JvmField var storiesList: ArrayList<DataSound> = ArrayList()
        var songNameText: TextView? = null
        var writerNameText: TextView? = null
        @JvmField var listenCountsText: TextView? = null
        var coverImage: ImageView? = null
        var moreText: TextView? = null
        var headerText: TextView? = null
        @JvmField var progressBar: ProgressBar? = null
        @JvmField var playPauseButton: ImageView? = null
        var previousButton: LinearLayout? = null
        var nextButton: LinearLayout? = null
        var notificationManager: NotificationManager? = null
        /**
         * Snapshot of storiesList taken when playback starts. Its indexes match the player's
         * windows, and it can hold another category than storiesList while an older playback
         * continues.
         */
        @JvmField var playlist: ArrayList<DataSound> = ArrayList()
        /**
         * Set in onCreateView so outside code calls the latest fragment.
         */
        @JvmField var instance: StoriesPlayerFragment? = null
        /**
         * Working index for playNext and playPrevious, refreshed from the player's window index on
         * each call and reset to 0 by releasePlayer.
         */
        var currentPosition = 0
    }

    /**
     * Queues the preference request for storyId with its response handler on the shared queue;
     * updateUIWithPosition and bindFirstSound call it only for login type 1.
     */
    fun sendLike(storyId: String?, currentStatus: String? = null) {
        val listener = PreferenceResponseCallback(currentStatus, this, storyId, null)
        val request = PreferenceRequest(this, storyId, listener)
        val queue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext).also {
            requestQueue = it
        }
        queue.add(request)
    }

    /**
     * The icon turns red only when like_status in the reply is the integer 1; a missing field, a
     * string "1" or any other value shows the plain icon. A reply that is not JSON makes the
     * JSONObject constructor throw inside the listener.
     */
    fun setLike(position: Int, status: String, moduleName: String) {
        val listener = Response.Listener<String> { response ->
            val likeStatus = JSONObject(response).opt("like_status")
            if (likeStatus is Int && likeStatus == 1) {
                setPlaceholderImage(moduleName, R.drawable.ic_player_like_red)
            } else {
                setPlaceholderImage(moduleName, R.drawable.ic_player_like)
            }
        }
        val request = LikeRequest(moduleName, position, status, listener)
        val queue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext).also {
            requestQueue = it
        }
        queue.add(request)
    }

    /**
     * Form-encoded POST whose errors are ignored; the reply goes to the listener given by setLike.
     */
    inner class LikeRequest(
        private val moduleName: String,
        private val position: Int,
        private val status: String,
        listener: Response.Listener<String>
    ) : StringRequest(
        Request.Method.POST, "https://stories-api.example/api/set-like", listener, Response.ErrorListener { }
    ) {
        // Authorization is added only when a token exists, so requests made before login go out
        // without it.
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()
            if (sessionManagerJava.getToken() != null) {
                headers["Authorization"] = "Bearer " + sessionManagerJava.getToken()
            }
            headers["Accept"] = "application/json"
            return headers
        }

        override fun getParams(): Map<String, String> {
            val params = HashMap<String, String>()
            params["lang"] = "calendar_main"
            params["module"] = moduleName
            // An out-of-range position sends the request without module_id instead of throwing.
            if (playlist.getOrNull(position) != null) {
                params["module_id"] = playlist[position].id.toString()
            }
            params["status"] = status
            return params
        }
    }

    /**
     * Fire-and-forget: the request's reply and error listeners are both empty.
     */
    fun setUserActivity(moduleId: String?, status: String?, duration: Long?) {
        val request = UserActivityRequest(moduleId, status, duration)

        val queue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext).also {
            requestQueue = it
        }

        queue.add(request)
    }

    inner class UserActivityRequest(
        private val moduleId: String?,
        private val status: String?,
        private val duration: Long?
    ) : StringRequest(
        Request.Method.POST,
        "https://stories-api.example/api/set-useractivity",
        Response.Listener<String> { },
        Response.ErrorListener { }
    ) {
        override fun getHeaders(): Map<String, String> {
            return HashMap<String, String>().apply {
                if (sessionManagerJava.getToken() != null) {
                    put("Authorization", "Bearer " + sessionManagerJava.getToken())
                }
                put("Accept", "application/json")
            }
        }

        // A null moduleId is sent as the text "null"; status and duration are added only when
        // present, for example a duration of 12000 becomes "12000".
        override fun getParams(): Map<String, String> {
            return hashMapOf(
                "lang" to "calendar_main",
                "module" to "StoriesAudio",
                "module_id" to moduleId.toString()
            ).apply {
                status?.let { put("status", it.toString()) }
                duration?.let { put("duration", it.toString()) }
            }
        }
    }

    override fun navigateBack() {
        // In the endInRough state of the motion layout, Back first collapses the layout to its
        // start and stays on this screen.
        if (binding.motionLayout.currentState == R.id.endInRough) {
            Log.d("TAG", "onBackPressed: onBackPressTransitionBAck Block 1")
            binding.motionLayout.setProgress(0f)
        } else {
            if (isComingFromLink == true) {
                Log.d("TAG", "onBackPressed: onBackPressTransitionBAck Block 2")
                activity?.finish()
            } else {
                Log.d("TAG", "onBackPressed: onBackPressTransitionBAck Block 3")
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Runs when the subscription screen posts its result. If the user is now subscribed, the list
     * highlight is cleared ("-1") and the remembered sound plays; if not, and that sound belongs
     * to this list, the subscription screen opens again.
     */
    fun handleCurrentSound() {
        if (sessionManagerJava.isSubscribed()) {
            val existingAdapter = playerAdapter
            existingAdapter.currentId = "-1"
            existingAdapter.notifyDataSetChanged()
            selectedSound?.let { onRootElementClick(it) }
        } else if (storiesList.indexOf(selectedSound) != -1) {
            selectedSound?.let { showSubscriptionDialog(it) }
        }
    }

    /**
     * Used when the running player already plays this list: nothing is rebuilt, shouldReload is
     * cleared and the screen is refilled from the player's current window.
     */
    private fun removeCurrentSound() {
        val audioPlayerCurrentSound = playerViewModel.currentSound.value
        val index = playlist.indexOf(audioPlayerCurrentSound)
        shouldReload = false
        updateUIWithPosition()
    }

    /**
     * The two serializable arguments are required; a missing one makes its cast fail. The position
     * is optional.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { argumen ->
            storiesList = argumen.getSerializable("storiesListData") as ArrayList<DataSound>
            storiesByType =
                argumen.getSerializable("WholeDataOfStories") as HashMap<String, MutableList<DataSound>>
            comingPosition = argumen.getString("position")?.toInt()
            isComingFromLink = argumen.getBoolean("isComingFromLink", false)
            comingPosition?.let {
                currentIndex = it
            }
            Log.d("TAG", "onCreate: wholeDataForPlayer = $storiesByType")
            // Listens on the activity's fragment manager with the same key that
            // showSubscriptionDialog passes to the subscription screen, and the listener is tied
            // to this fragment's lifecycle.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "COMING_WITH_STORIES_LIST_PLAYER_FRAGMENT", this
            ) { _, _ -> handleCurrentSound() }

            Log.d(
                "TAG",
                "onCreate: pokemonPosition = $currentIndex  && comingWithPosition = $comingPosition"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Set before initPlayer so the player listener and outside callers reach this instance.
        instance = this
        checkIfFragmentAttached {
            sessionManagerJava = SessionManager(this)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
        // Builds the shared player on first use, or moves its listener and view to this instance
        // when it already exists.
        initPlayer()
        binding.motionLayout.setTransitionListener(MotionTransitionListener())
        // Registering a channel with an id that already exists only updates it, so running this on
        // every view creation is harmless.
        fun createChannel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    "musicChannel90", "StoriesMusicPlayer", NotificationManager.IMPORTANCE_DEFAULT
                )
                val context = AppClass.appContext
                if (context != null) {
                    notificationManager = context.getSystemService(NotificationManager::class.java)
                    notificationManager?.createNotificationChannel(mChannel)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        // Returns whatever view the base class supplies, not the binding's root inflated here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Wired to the like button and rerun after a login. For login type 1 with an active network it
     * queries the current item's status with setCurrentAgain true; offline it only shows a toast.
     * Any other login type opens LoginActivity through loginLauncher.
     */
    fun checkNetworkAndPlay() {
        if (sessionManagerJava.getLoginType() == 1) {
            val currentActivity = activity
            val isConnected = if (currentActivity != null) {
                val connectivityManager =
                    currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork != null && activeNetwork.isConnected
            } else {
                false
            }
            if (isConnected) {
                fetchStoryStatus(currentPosition, true)
            } else {
                if (isAdded && context != null) Toast.makeText(
                    requireContext(),
                    "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            AppGlobals.testingConfigValue = "PlayerLikeLoginRequired"
            activity?.run {
                loginLauncher.launch(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * Tears down shared playback for every screen. It unmarks the pending row and sets
     * shouldReload so the next play rebuilds. It releases the player and notifications, refreshes
     * the stories-list adapter for the stopped item's category, clears SoundAdapter's static
     * current sound and the view model, and hides the mini player bar.
     */
    fun releasePlayer() {
        val position = playlist.indexOf(pendingSound)
        if (position != -1) {
            pendingSound?.id?.let {
                playerAdapter.updateParticularIndex(position, it, false)
            }
        }
        shouldReload = true
        currentPosition = 0
        // Read before the player is released, afterwards there is no index left
        val lastAppliedPosition = exoPlayer?.currentWindowIndex
        // The listener reference is dropped together with the player, so the next initPlayer does
        // not try to remove it from a new player.
        if (exoPlayer != null) {
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
            playerListener = null
            notificationManager?.cancelAll()
        }
        // The stories-list cleanup happens only when that screen exists and the player had a
        // window index; the adapter is looked up by the stopped item's type.
        if (MyStoriesFragment.instance != null) {
            if (lastAppliedPosition != null) {
                if (playlist.getOrNull(lastAppliedPosition) != null) {
                    // Tell the stories list adapter that the mini player has stopped
                    val adapter = MyStoriesFragment.adapterCache[playlist.getOrNull(lastAppliedPosition)?.type]
                    val playingSound = SoundAdapter.currentSound
                    if (playingSound != null && adapter != null) {
                        adapter.updateChildAdapter(playingSound)
                    }
                }
                SoundAdapter.currentSoundId = ""
                SoundAdapter.currentSound = null
                SoundAdapter.previousSound = null
            }
        }
        // playerViewModel is assigned only in onViewCreated, and releasePlayer can be reached
        // through instance before that.
        if (::playerViewModel.isInitialized) {
            playerViewModel.setCurrentSound(null)
            playerViewModel.clearPlayer()
        }
        MainActivity.snackbarLayout?.visibility = View.GONE
    }

    /**
     * Called before each new setupPlaylist so the view model forgets the earlier sound and
     * playlist, and the other screen's playlist players stop.
     */
    private fun resetPlayer() {
        if (::playerViewModel.isInitialized) {
            playerViewModel.setPlayingSound(null)
            playerViewModel.setPlaylist(null)
            playerViewModel.clearPlayer()
        }
        MandirFragment.instance?.stopPlaylistPlayers()
    }

    /**
     * The icon listener is added only when the player is created; it reads the static
     * playPauseButton, so it updates whichever view is current. Audio focus is left to ExoPlayer
     * through the true flag on setAudioAttributes.
     */
    fun initPlayer() {
        checkIfFragmentAttached {
            playerView = binding.playerView
            if (exoPlayer == null) {
                exoPlayer = SimpleExoPlayer.Builder(this).build()
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(playing: Boolean) {
                        val iconRes = if (playing) {
                            R.drawable.ic_player_pause_per
                        } else {
                            R.drawable.ic_player_play_per
                        }
                        playPauseButton?.setImageResource(iconRes)
                    }
                })
            }
            // The player's one listener is moved to this instance, so its callbacks reach the
            // current fragment.
            playerListener?.let { exoPlayer?.removeListener(it) }
            // Passing this fragment lets player events reach the instance whose views are on
            // screen.
            playerListener = StoriesPlayerListener(this@StoriesPlayerFragment).also { exoPlayer?.addListener(it) }
            playerView?.player = exoPlayer
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build()
            exoPlayer?.setAudioAttributes(audioAttributes, true)
            playerView?.showController()
        }
    }

    /**
     * Tap on the play overlay. If the player does not hold this list, the search starts at
     * currentIndex. A playable index copies storiesList into playlist and starts there; when all
     * items are locked, the subscription screen opens for the first story. Otherwise the tap just
     * toggles play and pause.
     */
    fun onPlayClicked() {
        if (shouldReload) {
            val unlockPosition = findPlayableIndex()
            if (unlockPosition != null) {
                playlist = ArrayList(storiesList)
                resetPlayer()
                shouldReload = false
                binding.playerControls.playOverlay.visibility = View.GONE
                setupPlaylist(unlockPosition)
            } else if (storiesList.getOrNull(0) != null) {
                showSubscriptionDialog(storiesList[0])
            }
        } else {
            Log.d("TAG", "inItClickListeners: BlockCheckBlockCheck = Block 4")
            val isPlaying = exoPlayer != null && exoPlayer?.isPlaying == true
            if (isPlaying) {
                exoPlayer?.pause()
            } else {
                exoPlayer?.play()
            }
        }
    }

    /**
     * The found views are stored statically so player callbacks and notification actions can
     * update them. The header shows the first story's type, or the default title when the list is
     * empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val playerLike = view.findViewById<View>(R.id.ivPlayerLike) as ImageView
        coverImage = view.findViewById<View>(R.id.ivPic) as ImageView
        songNameText = view.findViewById<View>(R.id.tvCurrentPlayingSongName) as TextView
        writerNameText = view.findViewById<View>(R.id.tvNarratorName) as TextView
        listenCountsText = view.findViewById<View>(R.id.tvPeopleListenCounts) as TextView
        val durationTextPlayer = view.findViewById<View>(R.id.tvDurationValue) as TextView
        moreText = view.findViewById<View>(R.id.tvMore) as TextView
        headerText = view.findViewById<View>(R.id.tvHeader) as TextView
        val playerShare = view.findViewById<View>(R.id.llPlayerShare) as LinearLayout
        val playerLikeBtn = view.findViewById<View>(R.id.llPlayerLike) as LinearLayout
        playPauseButton = view.findViewById<View>(R.id.exo_play_pause) as ImageView
        previousButton = view.findViewById<View>(R.id.exo_previous_song) as LinearLayout
        nextButton = view.findViewById<View>(R.id.exo_next_song) as LinearLayout
        progressBar = view.findViewById<View>(R.id.progress_bar_player) as ProgressBar
        binding.rvListenList.visibility = View.GONE
        binding.rvMore.adapter = recommendedAdapter
        headerText?.text = if (storiesList.getOrNull(0) != null) {
            storiesList[0].type
        } else {
            getString(R.string.string_stories)
        }
        if (storiesList.getOrNull(0) != null) {
            loadRecommendedSounds()
        }

        // Scoped to the activity, so the sound set by other screens is visible here.
        activity?.let {
            playerViewModel = ViewModelProvider(it)[PlayerViewModel::class.java]
        }
        // Decides whether to keep the running player. If its sound is in this list and either no
        // position was given, or the item at that position has the same id, playback continues:
        // for example, opening at 2 while item 2 plays. Opening at 4 while 2 plays, or a sound
        // from another list, goes through initializeIfNew.
        val audioPlayerCurrentSound = playerViewModel.currentSound.value
        val index = storiesList.indexOf(audioPlayerCurrentSound)
        if (index != -1) {
            Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 1 ")
            if (comingPosition == null) {
                Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 2 ")
                removeCurrentSound()
            } else {
                Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 3 ")
                Log.d("TAG", "inItViewModel: konsaChalRhaHai block 3 ${comingPosition} -> $currentIndex")
                if (playlist.getOrNull(index) != null && playlist.getOrNull(currentIndex) != null) {
                    if (playlist[index].id == playlist[currentIndex].id) {
                        Log.d("TAG", "inItViewModel: konsaChalRhaHai block 4 ${comingPosition} -> $currentIndex")
                        Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 4 ")
                        removeCurrentSound()
                    } else {
                        Log.d("TAG", "inItViewModel: konsaChalRhaHai block 5 ${comingPosition} -> $currentIndex")
                        Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 5 ")
                        MainActivity.pendingMessage = "Stories"
                        initializeIfNew()
                    }
                } else {
                    Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 6 ")
                    Log.d("TAG", "inItViewModel: konsaChalRhaHai block 6 ${comingPosition} -> $currentIndex")
                    MainActivity.pendingMessage = "Stories"
                    initializeIfNew()
                }
            }
        } else {
            Log.d("TAG", "inItViewModel: konsaChalRhaHai block 7")
            Log.d("StoriesPlayerFragTag", "inItViewModel: BlockViewModelTesting Block 7 ")
            initializeIfNew()
        }

        // Only records the latest sound for releasePlayer; the screen is refreshed elsewhere.
        playerViewModel.currentSound.observe(viewLifecycleOwner) { sound ->
            pendingSound = sound
        }

        binding.playerControls.playOverlay.setOnClickListener {
            onPlayClicked()
        }

        // Toggles the player directly without checking shouldReload, unlike the overlay.
        playPauseButton?.setOnClickListener {
            if (exoPlayer?.isPlaying == true) {
                exoPlayer?.pause()
            } else {
                exoPlayer?.play()
            }
        }

        previousButton?.setOnClickListener {
            playPrevious()
        }

        nextButton?.setOnClickListener {
            playNext(false)
        }

        binding.llPlayerLike.setOnClickListener {
            checkNetworkAndPlay()
        }
        binding.llPlayerShare.setOnClickListener(RetryClickListener(this, 3))

        binding.clBack.setOnClickListener {
            navigateBack()
        }

        binding.playerControls.ivPrevious.setOnClickListener {
            playPrevious()
        }
        binding.playerControls.ivNext.setOnClickListener {
            playNext(false)
        }
        // Starts from the icon shown first, before any tap switches to repeat-one.
        binding.playerControls.ivRepeat.setOnClickListener {
            // The tap switches between repeat-one and repeat-all. The player's default of off
            // counts as repeat-all (the icon shown first; the list wraps round by itself).
            when (exoPlayer?.repeatMode) {
                Player.REPEAT_MODE_ONE -> {
                    exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                    binding.playerControls.ivRepeat.setImageResource(R.drawable.ic_player_repeate_all)
                }

                else -> {
                    exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
                    binding.playerControls.ivRepeat.setImageResource(R.drawable.ic_player_repeate)
                }
            }
        }
    }

    /**
     * With autoPlay false the index steps one past the player's window; with autoPlay true the
     * window index is used unchanged. An index past the end wraps to 0. Without a subscription,
     * locked items are then skipped as traced below, and the player seeks to the start of the
     * chosen window.
     */
    fun playNext(autoPlay: Boolean) {
        exoPlayer?.let {
            currentPosition = it.currentWindowIndex
        }
        if (!autoPlay) {
            currentPosition++
        }
        if (playlist.getOrNull(currentPosition) == null) {
            currentPosition = 0
        }
        // Without a subscription, locked sounds are skipped, wrapping around to the start once
        val unlockNextPosition: Int? = run {
            if (!sessionManagerJava.isSubscribed() && playlist[currentPosition].subscription.equals(
                    "1", ignoreCase = true
                )
            ) {
                for (i in currentPosition until playlist.size) {
                    if (!playlist[i].subscription.equals("1", ignoreCase = true)) {
                        return@run currentPosition
                    }
                    currentPosition++
                    if (currentPosition > playlist.size - 1) {
                        if (playlist.getOrNull(currentPosition) == null) {
                            currentPosition = 0
                        }
                        if (playlist[currentPosition].subscription.equals("1", ignoreCase = true)) {
                            for (x in currentPosition until playlist.size) {
                                if (!playlist[x].subscription.equals("1", ignoreCase = true)) {
                                    return@run currentPosition
                                }
                                currentPosition++
                            }
                        } else {
                            return@run currentPosition
                        }
                    }
                }
                null
            } else {
                currentPosition
            }
        }
        if (unlockNextPosition != null) {
            Log.d(
                "StoriesPlayerFragTag",
                "onTrackNext: currentPositionPro = Block 1 -->> unlockNextPosition = $unlockNextPosition"
            )
            // C.TIME_UNSET seeks to the window's default position, the start of that story.
            exoPlayer?.seekTo(unlockNextPosition, C.TIME_UNSET)
        }
    }

    /**
     * Mirror of playNext: one step back from the player's window, wrapping from before 0 to the
     * last item, then skipping locked items backwards when the user is not subscribed.
     */
    fun playPrevious() {
        exoPlayer?.let {
            currentPosition = it.currentWindowIndex
        }
        currentPosition -= 1
        if (playlist.getOrNull(currentPosition) == null) {
            currentPosition = playlist.size - 1
        }
        // Without a subscription, locked sounds are skipped, wrapping around to the end once
        val unLockPreviousPosition: Int? = run {
            if (!sessionManagerJava.isSubscribed() && playlist[currentPosition].subscription.equals(
                    "1", ignoreCase = true
                )
            ) {
                for (i in currentPosition downTo 0) {
                    if (!playlist[i].subscription.equals("1", ignoreCase = true)) {
                        return@run currentPosition
                    }
                    currentPosition--
                    if (currentPosition < 0) {
                        if (playlist.getOrNull(currentPosition) == null) {
                            currentPosition = playlist.size - 1
                        }
                        if (playlist[currentPosition].subscription.equals("1", ignoreCase = true)) {
                            for (x in currentPosition downTo 0) {
                                if (!playlist[x].subscription.equals("1", ignoreCase = true)) {
                                    return@run currentPosition
                                }
                                currentPosition--
                            }
                        } else {
                            return@run currentPosition
                        }
                    }
                }
                null
            } else {
                currentPosition
            }
        }
        if (unLockPreviousPosition != null) {
            Log.d(
                "StoriesPlayerFragTag",
                "onTrackNext: currentPositionPro = Block 1 -->> unlockNextPosition = $unLockPreviousPosition"
            )
            exoPlayer?.seekTo(unLockPreviousPosition, C.TIME_UNSET)
        }
    }

    /**
     * Stops the other screens' players before loading this one. It then loads one item per
     * playlist entry from the sound base URL plus the entry's path, and starts at the given index,
     * which callers never pass as null.
     */
    private fun setupPlaylist(clickedPositionFound: Int?) {
        AlmerexPlayerFragment.instance?.releasePlayer()
        MyStoriesFragment.instance?.releasePlayer()
        MandirFragment.instance?.stopPlaylistPlayers()
        mediaItems.clear()
        Log.d("StoriesPlayerFragTag", "setData: sizeOfExoplayerCount = ${exoPlayer?.mediaItemCount}")
        for (i in 0..playlist.size - 1) {
            mediaItems.add(MediaItem.fromUri(AppConstants.SOUND_BASE_URL + playlist[i].sounds))
            Log.d(
                "StoriesPlayerFragTag",
                "setData: songNameIs Inside = ${AppConstants.IMAGE_BASE_URL + playlist[i].sounds}"
            )
        }
        Log.d(
            "StoriesPlayerFragTag", "setData: songNameIs = Outside  ==>> ${playlist.size - 1}"
        )
        // Replaces whatever the player held before.
        exoPlayer?.setMediaItems(mediaItems)
        exoPlayer?.prepare()
        exoPlayer?.seekTo(clickedPositionFound!!, C.TIME_UNSET)
        Log.d("StoriesPlayerFragTag", "setData: setDataSong = trueeee")
        exoPlayer?.play()
    }

    /** Returns the first index from [currentIndex] that may be played, wrapping around once, or null if none. */
    private fun findPlayableIndex(): Int? {
        // An index left out of range, such as a stale start position, starts the search from 0.
        if (storiesList.getOrNull(currentIndex) == null) {
            currentIndex = 0
        }
        if (!sessionManagerJava.isSubscribed() && storiesList[currentIndex].subscription.equals(
                "1", ignoreCase = true
            )
        ) {
            for (i in currentIndex until storiesList.size) {
                if (!storiesList[i].subscription.equals("1", ignoreCase = true)) {
                    return currentIndex
                }
                currentIndex++
                if (currentIndex > storiesList.size - 1) {
                    if (storiesList.getOrNull(currentIndex) == null) {
                        currentIndex = 0
                    }
                    if (storiesList[currentIndex].subscription.equals("1", ignoreCase = true)) {
                        for (x in currentIndex until storiesList.size) {
                            if (!storiesList[x].subscription.equals("1", ignoreCase = true)) {
                                return currentIndex
                            }
                            currentIndex++
                        }
                    } else {
                        return currentIndex
                    }
                }
            }
            return null
        }
        return currentIndex
    }

    /** Without a subscription, shifts the position by one after index 3 and by two after index 6. */
    fun getAdjustedPosition(position: Int): Int {
        var adjusted = position
        if (!sessionManagerJava.isSubscribed()) {
            if (adjusted <= 3) {
                return adjusted
            }
            if (adjusted <= 6) {
                adjusted++
                return adjusted
            }
            adjusted += 2
        }
        return adjusted
    }

    /**
     * With no start position, the overlay is shown and playback waits for a tap. With one, the
     * first playable index from it starts playback at once. When none can be played, it falls back
     * to the overlay. Either waiting path shows the first story's details, unless the list is
     * empty.
     */
    private fun initializeIfNew() {
        Log.d("StoriesPlayerFragTag", "initializeIfNewObjectDiff: BlockViewModelTesting  Block 1")
        if (comingPosition == null) {
            Log.d("StoriesPlayerFragTag", "initializeIfNewObjectDiff: BlockViewModelTesting Block 2")
            Log.d("TAG", "inItViewModel: DiffinitializeIfNewObject block 1")
            binding.playerControls.playOverlay.visibility = View.VISIBLE
            shouldReload = true
            if (storiesList.getOrNull(0) == null) {
                return
            }
        } else {
            Log.d("StoriesPlayerFragTag", "initializeIfNewObjectDiff: BlockViewModelTesting Block 3")
            currentIndex = comingPosition as Int
            val unlockPosition = findPlayableIndex()
            if (unlockPosition != null) {
                Log.d("StoriesPlayerFragTag", "initializeIfNewObjectDiff: BlockViewModelTesting Block 4")
                binding.playerControls.playOverlay.visibility = View.GONE
                MainActivity.pendingMessage = "Stories"
                shouldReload = false
                playlist = ArrayList(storiesList)
                resetPlayer()
                // The return skips bindFirstSound, because the player's own callbacks drive the
                // screen once playback starts.
                setupPlaylist(unlockPosition)
                return
            }
            Log.d("StoriesPlayerFragTag", "initializeIfNewObjectDiff: BlockViewModelTesting Block 5")
            binding.playerControls.playOverlay.visibility = View.VISIBLE
            shouldReload = true
            if (storiesList.getOrNull(0) == null) {
                return
            }
        }
        // Always shows the first story, whatever the argument.
        bindFirstSound(0)
    }

    /**
     * The request key in the bundle matches the result listener registered in onCreate, which is
     * how the choice on that screen returns to handleCurrentSound.
     */
    fun showSubscriptionDialog(sound: DataSound) {
        selectedSound = sound
        val fragment = SubscriptionFragment()
        val bundle = Bundle()
        bundle.putString("isComingFromLockObject", "COMING_WITH_STORIES_LIST_PLAYER_FRAGMENT")
        fragment.arguments = bundle
        activity?.let {
            AppConstants.addFragment(it.supportFragmentManager, fragment, "AlmerexSubscriptionFragment")
        }
    }

    /**
     * Row tap. If the player holds this list and its current item equals the tapped one, it
     * toggles play and pause. Otherwise it rebuilds playback at the first playable index from the
     * tap. For example, an unsubscribed tap on locked item 2 in [0,0,1,0] plays item 3. When every
     * item is locked, the subscription screen opens for the tapped story.
     */
    fun onRootElementClick(sound: DataSound) {
        if (exoPlayer == null) {
            // The player may have been released by releasePlayer from another screen.
            initPlayer()
        }
        MainActivity.pendingMessage = "Stories"
        val clickedPosition = storiesList.indexOf(sound)
        if (clickedPosition != -1) {
            Log.d(
                "StoriesPlayerFragTag",
                "onClickOfRootElement: Block 0 --> clickedPositionFound --->>> clickedPosition = $clickedPosition ---->>> currentMediaIndex = Outside"
            )
            currentIndex = clickedPosition
            val clickedPositionFound = findPlayableIndex()
            if (clickedPositionFound != null) {
                Log.d(
                    "StoriesPlayerFragTag",
                    "onClickOfRootElement: Block 1 --> clickedPositionFound --->>> unlockPosition = $clickedPositionFound ---->>> currentMediaIndex = Outside"
                )
                val currentMediaIndex = exoPlayer?.currentWindowIndex
                val blockMessage: String
                if (currentMediaIndex != null && playlist.getOrNull(currentMediaIndex) != null && !shouldReload) {
                    if (playlist[currentMediaIndex] == playlist[clickedPosition] && !shouldReload) {
                        Log.d(
                            "StoriesPlayerFragTag",
                            "onClickOfRootElement: Block 2 --> clickedPositionFound --->>> unlockPosition = $clickedPositionFound ---->>> currentMediaIndex = $currentMediaIndex"
                        )
                        val isPlaying = exoPlayer != null && exoPlayer?.isPlaying == true
                        if (isPlaying) {
                            exoPlayer?.pause()
                        } else {
                            exoPlayer?.play()
                        }
                        return
                    }
                    blockMessage = "onClickOfRootElement: Block 3 --> clickedPositionFound --->>> unlockPosition = "
                } else {
                    blockMessage = "onClickOfRootElement: Block 4 --> clickedPositionFound --->>> unlockPosition = "
                }
                Log.d(
                    "StoriesPlayerFragTag",
                    "$blockMessage$clickedPositionFound ---->>> currentMediaIndex = $currentMediaIndex"
                )
                // shouldReload is cleared before setupPlaylist so later taps on the same row
                // toggle instead of rebuilding.
                shouldReload = false
                binding.playerControls.playOverlay.visibility = View.GONE
                playlist = ArrayList(storiesList)
                resetPlayer()
                setupPlaylist(clickedPositionFound)
            } else {
                Log.d(
                    "StoriesPlayerFragTag",
                    "onClickOfRootElement: Block 5 --> clickedPositionFound --->>> unlockPosition = $clickedPositionFound ---->>> currentMediaIndex = outside"
                )
                if (storiesList.getOrNull(clickedPosition) != null) {
                    showSubscriptionDialog(storiesList[clickedPosition])
                }
            }
        } else {
            Log.d(
                "StoriesPlayerFragTag",
                "onClickOfRootElement: Block 6 --> clickedPositionFound --->>> unlockPosition = null ---->>> currentMediaIndex = null"
            )
        }
    }

    /**
     * Fills the header, "more" label, narrator, title and cover from the player's current window
     * in playlist. It fetches the listen count, and for login type 1 the like state; nothing
     * changes while the player is missing or out of range.
     */
    fun updateUIWithPosition() {
        val currentMediaIndex = exoPlayer?.currentWindowIndex
        Log.d(
            "StoriesPlayerFragTag",
            "updateUIWithPosition: BlockViewModelTesting updateUiWithPosition exoPosition = $currentMediaIndex"
        )
        if (currentMediaIndex != null && playlist.getOrNull(currentMediaIndex) != null) {
            Log.d(
                "StoriesPlayerFragTag",
                "updateUIWithPosition: BlockViewModelTesting updateUiWithPosition exoPosition Block 2 = $currentMediaIndex"
            )
            val newHeading = playlist[currentMediaIndex].type
            moreText?.text = AppClass.appContext.getString(R.string.more) + " " + newHeading
            Log.d(
                "StoriesPlayerFragTag",
                "updateUIWithPosition: BlockViewModelTesting updateUiWithPosition exoPosition Block 3 Heading -->> Heading  = $newHeading"
            )
            headerText?.text = newHeading
            writerNameText?.text = playlist[currentMediaIndex].writer
            songNameText?.text = playlist[currentMediaIndex].name
            loadCoverImage(playlist[currentMediaIndex].image)
            if (sessionManagerJava.getLoginType() == 1) {
                fetchStoryStatus(currentMediaIndex, false)
            }
            fetchTotalListens(playlist[currentMediaIndex].id.toString())
            if (sessionManagerJava.getLoginType() == 1) {
                sendLike(playlist[currentMediaIndex].id)
            }
        } else {
            Log.d(
                "StoriesPlayerFragTag",
                "updateUIWithPosition: BlockViewModelTesting updateUiWithPosition exoPosition Else = $currentMediaIndex"
            )
        }
    }

    /**
     * Builds its request through a LikeRequest constructor that takes the fragment, unlike
     * setLike's, and shares the same queue.
     */
    private fun fetchStoryStatus(position: Int, setCurrentAgain: Boolean) {
        val listener = LikeResponseCallback(setCurrentAgain, this, position)
        val request = LikeRequest(this, position, listener)
        val queue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext).also {
            requestQueue = it
        }
        queue.add(request)
    }

    /**
     * The count is hidden (its space kept) while the request runs and shown with the reply's
     * total; a missing total shows an empty number. On error the body is logged and the count
     * stays hidden.
     */
    private fun fetchTotalListens(storyId: String?) {
        val listener = Response.Listener<String> { response ->
            val obj = JSONObject(response)
            val total = obj.optString("total")
            listenCountsText?.text = "$total लोगों ने सुना"
            binding.tvPeopleListenCounts.visibility = View.VISIBLE
        }
        val errorListener = Response.ErrorListener { error ->
            Log.e("TAG", "fetchTotalListens: ${error.networkResponse?.data}")
        }
        val request = TotalListensRequest(storyId, listener, errorListener)
        val queue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext).also {
            requestQueue = it
        }
        queue.add(request)
        // Runs after add, but Volley delivers replies on the main thread later, so when called
        // from the main thread the reply's VISIBLE still comes after this.
        binding.tvPeopleListenCounts.visibility = View.INVISIBLE
    }

    inner class TotalListensRequest(
        private val storyId: String?,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(
        Request.Method.POST, "https://stories-api.example/api/get-total", listener, errorListener
    ) {
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()
            if (sessionManagerJava.getToken() != null) {
                headers["Authorization"] = "Bearer " + sessionManagerJava.getToken()
            }
            headers["Accept"] = "application/json"
            return headers
        }

        override fun getParams(): Map<String, String> {
            val params = hashMapOf(
                "lang" to "calendar_main",
                "module" to "StoriesAudio"
            )
            // A null storyId is sent as the text "null".
            params["module_id"] = storyId.toString()
            return params
        }
    }

    /**
     * Only the "StoriesAudio" module changes the like icon; any other name, or null, is ignored.
     */
    fun setPlaceholderImage(rootStories: String?, placeHolder: Int) {
        when (rootStories) {
            "StoriesAudio" -> {
                binding.ivPlayerLike.setImageResource(placeHolder)
            }
        }
    }

    /**
     * A null or empty path leaves the previous cover in place instead of clearing it.
     */
    private fun loadCoverImage(coverUrl: String?) {
        if (coverUrl != null && coverUrl.isNotEmpty()) {
            coverImage?.let {
                Glide.with(AppClass.appContext).load(AppConstants.IMAGE_BASE_URL + coverUrl).into(it)
            }
        }
    }

    private fun bindFirstSound(startPlayer: Int) {
        if (storiesList.getOrNull(0) != null) {
            // Uses getString only while attached, since the resource lookup needs a context.
            checkIfFragmentAttached {
                val newHeading = storiesList[0].type
                moreText?.text = this.getString(R.string.more) + " " + newHeading
            }
            binding.tvNarratorName.text = storiesList[0].writer
            binding.tvCurrentPlayingSongName.text = storiesList[0].name
            loadCoverImage(storiesList[0].image)
            if (sessionManagerJava.getLoginType() == 1) {
                fetchStoryStatus(0, false)
            }
            fetchTotalListens(storiesList[0].id)
            if (sessionManagerJava.getLoginType() == 1) {
                sendLike(storiesList[0].id)
            }
        }
    }

    /**
     * Maps the three action names to toggle, previous and next; any other name does nothing.
     */
    fun onBroadcastAction(intent: String) {
        Log.d("TAG", "onBroadcastAction: chalRhaHaiKya Yess = action = $intent")
        when (intent) {
            "action_play" -> {
                val isPlayerIsPlaying = exoPlayer != null && exoPlayer?.isPlaying == true
                if (isPlayerIsPlaying) {
                    Log.d(
                        "TAG",
                        "playerBroadcastReceiver Block 1= ACTION_PLAY --> position = $currentPosition"
                    )
                    exoPlayer?.pause()
                } else {
                    Log.d(
                        "TAG",
                        "playerBroadcastReceiver Block 2= ACTION_PLAY --> position = $currentPosition"
                    )
                    exoPlayer?.play()
                }
            }

            "action_previous" -> {
                Log.d(
                    "TAG", "playerBroadcastReceiver = ACTION_PREVIOUS --> position = $currentPosition"
                )
                playPrevious()
            }

            "action_next" -> {
                Log.d(
                    "TAG", "playerBroadcastReceiver Block 2= ACTION_NEXT --> position = $currentPosition"
                )
                playNext(false)
            }
        }
    }

    /**
     * Needs a non-empty storiesList, which both callers check first.
     */
    fun loadRecommendedSounds() {
        // For every other category, random picks are tried until one without a subscription lock is found
        val recommendedTypeList = ArrayList<DataSound>()
        for (key in storiesByType.keys) {
            if (storiesList[0].type != key) {
                Log.d("TAG", "setRandomAudioForRecommeded: If --> key = $key")
                val dataSoundSize = storiesByType[key]
                Log.d(
                    "TAG",
                    "getRandomAudioForRecommeded: Subscription Outer dataSoundSize = ${dataSoundSize?.size}"
                )
                if (dataSoundSize != null) {
                    // Each category gets as many random draws as it has items. Draws may repeat,
                    // so one with a single unlocked item out of five can still give nothing; at
                    // most one pick is added per category.
                    for (sound in dataSoundSize) {
                        Log.d("TAG", "getRandomAudioForRecommeded: Subscription Inner")
                        val randomSound = dataSoundSize[random.nextInt(dataSoundSize.size)]
                        if (!randomSound.subscription.equals("1", ignoreCase = true)) {
                            Log.d(
                                "TAG",
                                "getRandomAudioForRecommeded: Subscription If --> ${sound.subscription}"
                            )
                            recommendedTypeList.add(randomSound)
                            break
                        }
                        Log.d(
                            "TAG",
                            "getRandomAudioForRecommeded: Subscription Else -->  ${sound.subscription}"
                        )
                    }
                }
            }
        }
        val adapter = recommendedAdapter
        Log.d("TAG", "bind: childKaModelCheck ValueKaModelBhiCheck  = $recommendedTypeList")
        adapter.sessionManager = SessionManager(adapter.context)
        adapter.sounds = recommendedTypeList
        adapter.notifyDataSetChanged()
        // Resets the motion layout and scrolls the list to the top so the new picks start in view.
        binding.motionLayout.setProgress(0f)
        binding.rvMore.scrollToPosition(0)
        // The heading and list are only shown, never hidden again here, so they stay hidden when
        // no pick is found.
        if (recommendedAdapter.itemCount > 0) {
            binding.tvMoreRecommended.visibility = View.VISIBLE
            binding.rvMore.visibility = View.VISIBLE
        }
    }

    /**
     * Kept in shareDialog so other code can dismiss it; it can be cancelled, and back keys go to
     * BackKeyDismissListener.
     */
    fun showProgressDialog() {
        val context = requireContext()
        val progressDialog = Dialog(context)
        val dialogProgressView =
            LayoutInflater.from(context).inflate(R.layout.checking_progress_dialog, null)
        progressDialog.setContentView(dialogProgressView)
        progressDialog.setCancelable(true)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        shareDialog = progressDialog
        progressDialog.setOnKeyListener(BackKeyDismissListener(this))
        shareDialog.show()
    }

    /**
     * Runs the block with the context as receiver only while attached; otherwise it is skipped
     * silently, so lateinit fields set inside it stay unset.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
