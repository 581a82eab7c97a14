/*
 * Plays the audio entries of one chapter through a single ExoPlayer and shows the current entry's
 * writer, title, image and counts. Arguments supply all entries in filterAlmerexList, and
 * filterChapters picks one chapter's entries into dummyAlmerexList. A start or a tap copies that
 * list into almerexPlayerList, which setupPlaylist turns into media items in the same order, so a
 * player index is also a list index. For non-subscribers, entries whose subscription is "1" are
 * locked: forward and backward scans move the index to the nearest unlocked entry, and a tap with
 * none left opens the subscription screen. The player, the lists, the indexes and the found views
 * live in the companion, shared by all instances, and initPlayer must build the player before
 * setupPlaylist can load anything. Likes, listen counts and user activity go to the server as
 * Volley form POSTs through one lazily created queue that onDestroy stops.
 */
package app.almerex

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.ViewModelProvider

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnevo.hindicalender.java.activity.AppClass
import com.elnevo.hindicalender.java.activity.LoginActivity
import com.elnevo.hindicalender.java.activity.MainActivity
import com.elnevo.hindicalender.kotlin.datamodel.Almerex
import com.elnevo.hindicalender.kotlin.datamodel.Chapter

import binding.FragmentPlayerBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import app.callback.JsonResponseHandler

import app.ui.actions.ReminderClickListener
import app.action.NavigationClickListener
import app.almerex.ui.AlmerexAdapter
import app.calendar3.BaseBindingFragment
import app.ads.AdCallbackAdapter
import globals.AppGlobals
import app.player.MyStoriesFragment
import app.calendar.handlers.MultiActionClickListener
import app.horoscope.MandirFragment
import app.geeta.FragmentCallbacks
import session.SessionManager
import app.screens.SubscriptionFragment
import constants.AppConstants
import viewmodel.PlayerViewModel
import com.elnevo.hindicalender.R

/**
 * Each onCreateView stores the instance in the companion, so static callers reach the newest one,
 * while the rest of the companion state carries over across recreations.
 */
class AlmerexPlayerFragment : BaseBindingFragment<FragmentPlayerBinding>() {
    /**
     * Index into dummyAlmerexList. findUnlockedPosition reads it, resets it to 0 when it is out of
     * range and advances it past locked entries. onClickOfRootElement sets it to the tapped entry,
     * and filterChapters resets it to 0 on a chapter change.
     */
    private var currentIndex = 0
    /**
     * Created from the application context by whichever request method runs first. onDestroy stops
     * it and sets it back to null, so a later request builds a new one.
     */
    @JvmField var requestQueue: RequestQueue? = null
    lateinit var sessionManagerJava: SessionManager
    var pageIndex = 0
    /**
     * Assigned only by showProgressDialog; as with any lateinit property, reading it before that
     * throws.
     */
    lateinit var shareDialog: Dialog
    @JvmField var lastAlmerex: Almerex? = null
    @JvmField var lastSelectedAlmerex: Almerex? = null
    @JvmField var pendingPosition: Int? = null
    @JvmField var analytics: FirebaseAnalytics? = null
    private val songUrls: ArrayList<MediaItem> = ArrayList()
    /**
     * True while no queue from this fragment is loaded. onClickOfRootElement toggles play and
     * pause on the loaded entry only when this is false. initPlayerFromChapter and releasePlayer
     * set it to true, and loading or keeping a queue sets it to false.
     */
    @JvmField var isFreshPlayback = true
    /**
     * Builds an AlmerexAdapter on first access only. Because it calls requireContext and
     * requireActivity, that first access must happen while the fragment is attached. The two
     * lambda objects are given this fragment and cast to the (Almerex) -> Unit callbacks the
     * adapter takes.
     */
    @JvmField val viewModelLazy = lazy {
        AlmerexAdapter(
            requireContext(), requireActivity(),
            ChapterSelectLambda(this) as (Almerex) -> Unit,
            ChapterChangeLambda(this) as (Almerex) -> Unit
        )
    }
   /**
    * Inflated on first access with the fragment's layoutInflater, which needs the fragment to be
    * attached, and then kept for the life of this instance.
    */
   override val binding: FragmentPlayerBinding by lazy {
       FragmentPlayerBinding.inflate(layoutInflater)
   }

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider; methods that can run
     * earlier check isInitialized first.
     */
    lateinit var playerViewModel: PlayerViewModel

    /**
     * Starts playback of the chapter in dummyAlmerexList at the first unlocked entry from
     * currentIndex. With none, the chapter is not played: the controls overlay is shown and only the first
     * entry's text, image and counts are loaded.
     */
    fun initPlayerFromChapter() {

        Log.d("AlmerexPlayerFragmentDiff", "initializeIfNewObject: whyArraylistChanging -->  dummyCurrentChapter= $incomingChapter")

        // This is set before the search. When no entry is unlocked the flag stays true, so a later
        // tap on the loaded entry rebuilds the queue instead of toggling it.
        isFreshPlayback = true
        val unlockSoundPosition = findUnlockedPosition()

        if (unlockSoundPosition != null) {
            // The controls overlay is hidden while a queue plays, and the else branch shows it
            // when nothing could start.
            binding.playerControls.controlsRoot.visibility = View.GONE
            MainActivity.pendingMessage = "Almerex"
            isFreshPlayback = false
            // The queue is a copy, so filterChapters clearing and refilling dummyAlmerexList in
            // place never changes what the player holds.
            almerexPlayerList = dummyAlmerexList.toMutableList() as ArrayList<Almerex>
            // Taken together with the queue, so currentChapter names the chapter that
            // almerexPlayerList was built from, even after incomingChapter moves on.
            currentChapter = incomingChapter?.copy()

            // Other players are stopped before setupPlaylist starts this queue at the unlocked
            // index.
            resetPlayerState()
            setupPlaylist(unlockSoundPosition)

        } else {

            Log.d(
                "AlmerexPlayerFragmentDiff",
                "initializeIfNewObject: Block 2 --->> unlockSoundPosition = $unlockSoundPosition"
            )

            binding.playerControls.controlsRoot.visibility = View.VISIBLE
            if (
                dummyAlmerexList.getOrNull(0) != null &&
                dummyAlmerexList.getOrNull(0) != null
            ) {
                binding.playerControls.controlsRoot.visibility = View.VISIBLE
                tvNarratorName.text = dummyAlmerexList[0].writer
                tvCurrentPlayingSongName.text = dummyAlmerexList[0].chapter
                loadImage(dummyAlmerexList[0].image)

                // A status of 1 is the same check handleLikeClick makes before it sends a like;
                // any other status sends that method to LoginActivity instead.
                if (sessionManagerJava.status == 1) {
                    sendTrackActivity(0, false)
                }
                // The listen count request is sent whatever the status is.
                loadListenCount(dummyAlmerexList[0].id.toString())

                if (sessionManagerJava.status == 1) {
                    loadUserActivity(dummyAlmerexList[0].id)
                }
            }
        }
    }

    /**
     * Likes the entry at the player's current index. If status is not 1, LoginActivity opens
     * through loginLauncher, whose RESULT_OK calls this method again, so the like is retried after
     * login. If status is 1 but there is no connected network, only a short toast is shown.
     */
    fun handleLikeClick() {
        if (sessionManagerJava.status == 1) {
            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {
                // No request is sent when the player is null, since the index comes from the
                // player.
                exoPlayer?.currentWindowIndex?.let { sendTrackActivity(it, true) }
            } else if (isAdded && context != null) {
                Toast.makeText(
                    requireContext(),
                    "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            AppGlobals.testingConfigValue = "PlayerLikeLoginRequired"
            loginLauncher.launch(Intent(requireActivity(), LoginActivity::class.java))
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Any result other than RESULT_OK is dropped.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            handleLikeClick()
        }
    }

    /**
     * Tears down the shared player and the state tied to it. Setting exoPlayer to null makes the
     * next initPlayer build a new player.
     */
    fun releasePlayer() {
        isFreshPlayback = true
        exoPlayer?.let {
            it.stop()
            it.release()
            exoPlayer = null
            // Cancels all notifications this app has posted through that manager. Before Android
            // O, notificationManager stays null and nothing is cancelled.
            notificationManager?.cancelAll()
        }

        // Hides the banner player views of MyStoriesFragment when an instance exists. The static
        // banner views are cleared, and that fragment's session manager reset, only when its
        // static bannerProgressBar is set.
        MyStoriesFragment.instance?.let { fragment ->
            fragment.binding.bannerPlayerView.visibility = View.GONE
            fragment.binding.bannerProgressBar.visibility = View.GONE
            fragment.binding.ivBannerPlayPause.visibility = View.GONE
            if (MyStoriesFragment.bannerProgressBar != null) {
                MyStoriesFragment.bannerProgressBar = null
                MyStoriesFragment.bannerPlayerView = null
                fragment.sessionManagerJava.reset()
            }
            MyStoriesFragment.isReady = false
        }

        // releasePlayer can run before onViewCreated assigns playerViewModel, hence the check.
        if (::playerViewModel.isInitialized) {
            playerViewModel.setCurrentSong(null)
            playerViewModel.setCurrentAudio(null)
            playerViewModel.setCurrentMedia(null)
        }
        MainActivity.snackbarLayout?.visibility = View.GONE
    }


    /**
     * Copies the chapter data from the arguments into the companion and builds the shown chapter.
     * It also registers a fragment result listener under the key that openSubscription passes on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // Each cast is to a non-null type, so a missing list or Chapter under these keys
            // throws here. TotalDuration may be absent, which leaves totalDuration null.
            filterAlmerexList = it.getSerializable("filterAlmerexFromMainActivity") as ArrayList<Almerex>
            chapterList = it.getSerializable("ChapterArrayList") as ArrayList<Chapter>

            incomingChapter = it.getSerializable("CurrentChapter") as Chapter
            totalDuration = it.getString("TotalDuration")

            val isFromLink = it.getBoolean("isComingFromLink" , false)
        }

        // Builds dummyAlmerexList before any view exists, so onViewCreated can look up the last
        // played entry in it.
        filterChapters(incomingChapter, false)

        // The key is the same string that openSubscription passes to SubscriptionFragment. With
        // this fragment as lifecycle owner, the listener is removed when the fragment is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "COMING_WITH_ALMEREX_LIST_PLAYER_FRAGMENT",
            this,
            JsonResponseHandler(this, 1)
        )

    }

    /**
     * Besides returning the view, this sets up the shared player, the total duration text and, on
     * Android O and later, the notification channel.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Set first, so static callers reach this instance while its view is being built.
        instance = this

        runIfAttached { AttachedContextCallback(this).invoke(it) }
        // Runs here, before onViewCreated, so the player already exists when onViewCreated reaches
        // setupPlaylist through initPlayerFromChapter.
        initPlayer()
        binding.tvHeader.text = getString(R.string.almerex_geeta)
        // Turns an "HH:mm:ss" string into words and leaves out zero parts. For example, "01:05:00"
        // gives hour 1, minute 5 and second 0, and the text " 1 hour 5 min" with a leading space.
        // A string that fails to parse is only printed, and the view keeps its earlier visibility.
        totalDuration?.let { duration ->
            val simpleDateFormatter = SimpleDateFormat("HH:mm:ss")
            try {
                val dateObject: Date = simpleDateFormatter.parse(duration)
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = dateObject
                val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                val minute: Int = calendar.get(Calendar.MINUTE)
                val second: Int = calendar.get(Calendar.SECOND)
                val hourString = StringBuilder()
                val minuteString = StringBuilder()
                val secondString = StringBuilder()
                if (hour > 0) hourString.append(" " + hour + " hour")
                val formatAlmerexGeetaTotalDuration = binding.tvDurationValue
                if (minute > 0) minuteString.append(" " + minute + " min")
                if (second > 0) secondString.append(" " + second + " sec")

                formatAlmerexGeetaTotalDuration.visibility = View.VISIBLE
                // hourString is appended to in place and then set as the text, so "00:00:00"
                // leaves the view visible with empty text.
                formatAlmerexGeetaTotalDuration.text = hourString.append(minuteString).append(secondString)

                Log.d(
                    "TAG", "bindData: AlmerexGeetaAdpForFormatter --> hour = $hour" +
                            " --> minute = $minute" + " --> second = $second" )

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }


        // Notification channels exist only from Android O. The manager is kept in the companion so
        // that releasePlayer can cancel notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val serviceChannel = NotificationChannel(
                "musicChannel90",
                "MusicPlayer",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            AppClass.appContext?.let { appContext ->
                val manager = appContext.getSystemService(NotificationManager::class.java)
                notificationManager = manager
                manager?.createNotificationChannel(serviceChannel)
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Moves to the next unlocked entry. The index is taken from the player when one exists,
     * advanced unless isFromPrevious is true, wrapped to 0 past the end, and then passed to
     * fetchPrevAndNextSong. For example, with 4 entries, player index 3 and subscription flags [1,
     * 0, 0, 0], 3 becomes 4, wraps to 0, which is locked, and the player seeks to 1. When
     * isFromPrevious is true, the current index itself is checked. When all entries are locked, no
     * seek happens.
     */
    fun playNext(isFromPrevious: Boolean) {

        exoPlayer?.let {
            currentPlayerIndex = it.currentWindowIndex
        }

        if (!isFromPrevious) {
            currentPlayerIndex++
        }

        if (almerexPlayerList.getOrNull(currentPlayerIndex) == null) {
            currentPlayerIndex = 0
        }
        val unlockNextPosition = fetchPrevAndNextSong()
        unlockNextPosition?.let {
            Log.d("AlmerexPlayerFragmentDiff", "onTrackNext: currentPositionPro = Block 1 -->> unlockNextPosition = $it")
            // C.TIME_UNSET seeks to the default start position of that media item.
            exoPlayer?.seekTo(unlockNextPosition, C.TIME_UNSET)
        }

    }


    /**
     * Moves to the previous unlocked entry. It steps back one from the player's index, wraps from
     * -1 to the last index, and then runs the backward scan of
     * fetchPrevAndDiffCurrentIndexPosition. For example, with flags [0, 0, 1] and player index 0,
     * the index wraps to 2, which is locked, and the player seeks to 1.
     */
    fun playPrevious() {
        exoPlayer?.let {
            currentPlayerIndex = it.currentWindowIndex
        }

        currentPlayerIndex--

        if (almerexPlayerList.getOrNull(currentPlayerIndex) == null) {
            currentPlayerIndex = almerexPlayerList.size - 1
        }
        val unlockNextPosition = fetchPrevAndDiffCurrentIndexPosition()
        unlockNextPosition?.let {
            Log.d("AlmerexPlayerFragmentDiff", "onTrackNext: currentPositionPro = Block 1 -->> unlockNextPosition = $it")
            exoPlayer?.seekTo(unlockNextPosition, C.TIME_UNSET)
        }

    }

    /**
     * Loads almerexPlayerList into the shared player and starts it, seeking first when
     * indexNeedToSet is given, so callers set almerexPlayerList before calling. With exoPlayer
     * null, the media items are built but nothing is loaded or played.
     */
    fun setupPlaylist(indexNeedToSet: Int?) {

        // Banner playback in MyStoriesFragment is stopped and MandirFragment is reset before this
        // queue starts.
        MyStoriesFragment.instance?.stopBannerPlayback()
        MandirFragment.resetUi()


        // songUrls is a field reused by every call, so it is cleared before the new queue is
        // built.
        songUrls.clear()
        Log.d("AlmerexPlayerFragmentDiff", "setData: sizeOfExoplayerCount = ${exoPlayer?.mediaItemCount}")

        // Items are added in list order, so media item index i always matches
        // almerexPlayerList[i]. updateUIWithPosition, the like request and onClickOfRootElement
        // index the list with the player's index and rely on this.
        for (i in 0 until almerexPlayerList.size) {
            // Each URL is imageBaseUrl followed by the entry's sounds path.
            songUrls.add(MediaItem.fromUri(AppConstants.imageBaseUrl + almerexPlayerList[i].sounds))
            Log.d("AlmerexPlayerFragmentDiff", "setData: songNameIs Inside = ${AppConstants.imageBaseUrl + almerexPlayerList[i].sounds}")
        }

        Log.d("AlmerexPlayerFragmentDiff", "setData: songNameIs = Outside  ==>> ${almerexPlayerList.size - 1}")

        // setMediaItems replaces whatever queue the player held, so no items of the previous
        // chapter remain.
        exoPlayer?.setMediaItems(songUrls)
        exoPlayer?.prepare()
        if (indexNeedToSet != null) {
            exoPlayer?.seekTo(indexNeedToSet, C.TIME_UNSET)
        }
        Log.d("AlmerexPlayerFragmentDiff", "setData: setDataSong = trueeee")
        exoPlayer?.play()

        val positionIs = exoPlayer?.currentWindowIndex
        if (positionIs != null) {
            val fetchItem = positionIs.let { almerexPlayerList[it] }

        }
    }

    /**
     * Shows a progress dialog with a transparent window and keeps it in shareDialog. The key
     * listener returns true for the back key, which consumes it, so back does not close the dialog
     * even though it is cancelable.
     */
    fun showProgressDialog() {
        val context = requireContext()
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.checking_progress_dialog, null)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        shareDialog = dialog
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        shareDialog.show()
    }

    /**
     * Clears currentPlaying in the view model, but only when the view model exists and the value
     * is set. It then stops the playlist players of MandirFragment's instance, if there is one.
     */
    fun resetPlayerState() {
        if (::playerViewModel.isInitialized && playerViewModel.currentPlaying.value != null) {
            playerViewModel.setCurrentPlaying(null)
        }
        MandirFragment.instance?.stopPlaylistPlayers()
    }

    /**
     * Rebuilds chapter lists from filterAlmerexList by comparing each entry's chapter field with
     * the chapter's chapter, and a null chapter matches only entries whose field is null. With
     * isFilterNeededFromChapter false, dummyAlmerexList is refilled in place from incomingChapter,
     * and the currentChapter argument is not read.
     */
    fun filterChapters(currentChapter: Chapter?, isFilterNeededFromChapter: Boolean) {

       // ArrayList equality compares entries in order. This is true when the shown chapter is the
       // one in the queue, or when both lists are empty.
       val isAllDummyArrayfilterSame = dummyAlmerexList == almerexPlayerList


        if (isFilterNeededFromChapter) {

            val tempList = arrayListOf<Almerex>()
            filterAlmerexList.forEach {
                if (it.chapter == currentChapter?.chapter) {
                    tempList.add(it)
                }
            }

            // When the shown chapter is the queued one, the new chapter replaces the shown list
            // and the adapter's items, and initPlayerFromChapter starts it from its first unlocked
            // entry.
            if (isAllDummyArrayfilterSame) {
                dummyAlmerexList = tempList.toMutableList() as ArrayList<Almerex>
               chapterAdapter?.setItems(tempList)
               incomingChapter = currentChapter
               currentIndex = 0
               initPlayerFromChapter()
            }else {

                // When another chapter is queued, only the queue is replaced and played from index
                // 0. dummyAlmerexList and the adapter keep the shown chapter.
                almerexPlayerList = tempList.toMutableList() as ArrayList<Almerex>
                setupPlaylist(0)
            }

        } else {
            dummyAlmerexList.clear()
            filterAlmerexList.forEach { almerex ->
                if (almerex.chapter == incomingChapter?.chapter) {
                    dummyAlmerexList.add(almerex)
                }
            }
        }
    }


    /**
     * Looks up the views into the companion and connects the activity-scoped view model. It then
     * either keeps the running queue or starts the shown chapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivPlayerLike = view.findViewById<View>(R.id.ivPlayerLike) as ImageView
        ivPic = view.findViewById<View>(R.id.ivPic) as ImageView
        tvCurrentPlayingSongName = view.findViewById<View>(R.id.tvCurrentPlayingSongName) as TextView
        tvNarratorName = view.findViewById<View>(R.id.tvNarratorName) as TextView
        tvPeopleListenCounts = view.findViewById<View>(R.id.tvPeopleListenCounts) as TextView
        val durationView = view.findViewById<View>(R.id.tvDurationValue) as TextView
        val shareButton = view.findViewById<View>(R.id.llPlayerShare) as LinearLayout
        val likeButton = view.findViewById<View>(R.id.llPlayerLike) as LinearLayout
        playPauseButton = view.findViewById<View>(R.id.exo_play_pause) as ImageView
        previousButton = view.findViewById<View>(R.id.exo_previous_song) as LinearLayout
        nextButton = view.findViewById<View>(R.id.exo_next_song) as LinearLayout
        progressBar = view.findViewById<View>(R.id.progress_bar_player) as ProgressBar
        // Scoped to the activity, so currentAlmerex outlives this fragment's recreation.
        playerViewModel = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]

        // If the entry the view model last reported is in the shown chapter, that chapter is
        // treated as already loaded, so only the UI is refreshed from the player's index.
        // Otherwise the chapter starts through initPlayerFromChapter. A null value is not found in
        // the list, so it also starts the chapter.
        val lastCurrentChapter = playerViewModel.currentAlmerex.value
        val ifComingFromListenbtnButSameObject = dummyAlmerexList.indexOf(lastCurrentChapter)

        if (dummyAlmerexList.getOrNull(0) != null ) {
            Log.d("AlmerexPlayerFragmentDiff",
                "inItViewModel: dummyArrayliist = ${dummyAlmerexList[0].chapter}")

        }

        if (ifComingFromListenbtnButSameObject != -1) {

            Log.d("AlmerexPlayerFragmentDiff",
                "inItViewModel:  -->  ifComingFromListenbtnButSameObject")

           val ifComingLastPlayingObjectSameObjAsDummyList = almerexPlayerList.indexOf(playerViewModel.currentAlmerex.value)
            // No new queue is built here, so the loaded queue counts as not fresh, and a tap on
            // its playing entry toggles it.
            isFreshPlayback = false

            updateUIWithPosition()
        } else {

            Log.d("AlmerexPlayerFragmentDiff",
                "inItViewModel:  -->  initializeIfNewObject")
            initPlayerFromChapter()
        }


        // Observed with the view lifecycle, so the observer stops when this view is destroyed.
        playerViewModel.currentAlmerex.observe(viewLifecycleOwner, FragmentCallbacks(this))


        binding.llPlayerLike.setOnClickListener(PaymentClickListener(this , 0))
        binding.llPlayerShare.setOnClickListener(MultiActionClickListener(this , 1))
        binding.clBack.setOnClickListener(RetryClickListener(this , 0))
        // The play/pause and next buttons of the view and of the controls overlay get listeners of
        // the same types and arguments.
        playPauseButton?.setOnClickListener(ReminderClickListener(this , 1))
        nextButton?.setOnClickListener(NavigationClickListener(this , 3))
        previousButton?.setOnClickListener(DialogClickListener(this , 0))
        binding.playerControls.clPlayPauseButton.setOnClickListener(ReminderClickListener(this , 1))
        binding.playerControls.exoNextSong.setOnClickListener(NavigationClickListener(this , 3))
        binding.playerControls.exoPreviousSong.setOnClickListener(DialogActionClickListener(this , 0))
    }

    /**
     * Queues a PreferenceRequest for moduleId, with a PreferenceStatusListener that carries status
     * and duration. Like the other senders, it creates the shared queue from the application
     * context on first use.
     */
    fun loadUserActivity(moduleId: Int, status: String? = null, duration: Long? = null) {
        val responseListener = PreferenceStatusListener(status, this, moduleId, duration)
        val strReqTrack = PreferenceRequest(this, moduleId, responseListener)
        requestQueue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(strReqTrack)
    }

    /**
     * When the fragment is detached, activity is null and nothing is popped.
     */
    override fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Stopping the queue halts its dispatching, and setting it to null lets the next request
     * create a new queue. The shared player is not released here.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Queues an AudioLikeRequest for position, with a LikeResponseListener. isFromClick is true
     * only from handleLikeClick, which passes the player's index.
     */
    fun sendTrackActivity(position: Int, isFromClick: Boolean) {
        val responseListener = LikeResponseListener(isFromClick, this, position)
        val strReqTrack = AudioLikeRequest(this, position, responseListener)
        requestQueue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(strReqTrack)
    }

    /**
     * Sends a like for almerexPlayerList[index]. module_id is left out when index is outside the
     * list, and Authorization is sent only when a token exists.
     */
    inner class SetLikeRequest(
        private val module: String,
        private val index: Int,
        private val status: String,
        listener: Response.Listener<String>
    ) : StringRequest(
        Request.Method.POST,
        "https://app-server.example/api/set-like",
        listener,
        Response.ErrorListener { }
    ) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            val headerAuth = HashMap<String, String>()

            if (sessionManagerJava.getToken() != null) {
                headerAuth["Authorization"] = "Bearer " + sessionManagerJava.getToken()
            }
            headerAuth["Accept"] = "application/json"
            return headerAuth
        }

        // The fields form the POST body. They are read when Volley builds the body, so module_id
        // reflects almerexPlayerList at that moment, not when the request was created.
        override fun getParams(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>(
                "lang" to "calendar_main",
                "module" to module,
            )
            almerexPlayerList.getOrNull(index)?.let {
                map["module_id"] = almerexPlayerList[index].id.toString()
            }
            map["status"] = status
            return map
        }
    }

    /**
     * Queues a SetLikeRequest for the entry at position in almerexPlayerList, and its response
     * goes to an AdCallbackAdapter built with this fragment and module.
     */
    fun sendLike(position: Int, status: String, module: String) {

        val responseListener = AdCallbackAdapter(this, module)
        val strReqTrack = SetLikeRequest(module, position, status, responseListener)
        requestQueue = requestQueue ?: Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(strReqTrack)
    }

    /**
     * Queues a request for the listen total of moduleId under module AlmerexAudio. Its response
     * listener is empty, and the count view is hidden right after the request is queued.
     */
    fun loadListenCount(moduleId: String) {

        val strReqLike = object : StringRequest(Request.Method.POST,
            "https://app-server.example/api/get-total",
            Response.Listener<String> { },
            Response.ErrorListener { }) {

            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()

                params.put("lang", "calendar_main")
                params.put("module", "AlmerexAudio")
                params.put("module_id", moduleId.toString())

                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()

                headers["Authorization"] = "Bearer " + sessionManagerJava.getToken()
                headers["Accept"] = "application/json"
                return headers
            }
        }

        // Same lazy creation of the queue as in the other senders, written out as a branch.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppClass.appContext)
            requestQueue!!.add(strReqLike)
        } else {
            requestQueue!!.add(strReqLike)
        }
        tvPeopleListenCounts.visibility = View.GONE
    }

    /**
     * Backward counterpart of fetchPrevAndNextSong. For non-subscribers, it moves
     * currentPlayerIndex down past locked entries of almerexPlayerList, wraps once from -1 to the
     * last index, and returns the first unlocked index. Subscribers get the index back unchecked,
     * and currentPlayerIndex must be a valid index. For example, with flags [1, 0, 1] and index 0,
     * entry 0 is skipped, the index wraps to 2, which is locked, and 1 is returned. Null means all
     * entries are locked, and currentPlayerIndex is then left at -1.
     */
    fun fetchPrevAndDiffCurrentIndexPosition(): Int? {

        // For free user filter Item
        if (!sessionManagerJava.isSubscribed) {
            var indexIncrementerTo = currentPlayerIndex
            if (almerexPlayerList[currentPlayerIndex].subscription.equals("1", true)) {
                // i and currentPlayerIndex fall together, since each locked entry lowers the index
                // by one.
                for (i in indexIncrementerTo downTo 0) {
                    if (almerexPlayerList[i].subscription.equals("1", true)) {
                        currentPlayerIndex--
                        indexIncrementerTo = currentPlayerIndex
                    } else {
                        return currentPlayerIndex
                    }

                    // Reached only after entry 0 was locked. The wrap then scans the whole list
                    // again, starting from the last entry.
                    if (currentPlayerIndex < 0) {
                        if (almerexPlayerList.getOrNull(currentPlayerIndex) == null) {
                            currentPlayerIndex = almerexPlayerList.size - 1
                        }

                        if (almerexPlayerList[currentPlayerIndex].subscription.equals("1", true)) {
                          for (j in currentPlayerIndex downTo 0) {
                              if (almerexPlayerList[j].subscription.equals("1", true)) {
                                  currentPlayerIndex--
                                  continue
                              } else {
                                  return currentPlayerIndex
                              }
                          }
                        } else {
                            return currentPlayerIndex
                        }

                    }
                }
            } else {
                return currentPlayerIndex
            }
            // Reached only when the wrapped scan also found all entries locked.
            return null
        } else {
            return currentPlayerIndex
        }
    }

    /**
     * Moves currentIndex forward to the first entry of dummyAlmerexList a non-subscriber may play,
     * and returns it. A subscription of "1", in any case, marks an entry as locked. A run past the
     * end wraps to 0 and scans the whole list again. For example, with locks [1, 0, 1, 1] and
     * currentIndex 2, indexes 2 and 3 are skipped, the wrap lands on 0, which is locked, and 1 is
     * returned. Null means every entry is locked; currentIndex is then left at the list size,
     * which the next call resets to 0. Subscribers get currentIndex back unchecked.
     */
    fun findUnlockedPosition(): Int? {

        // An out-of-range index restarts at 0. For non-subscribers an empty list gives null,
        // since the lookup below reads that index.
        if (dummyAlmerexList.getOrNull(currentIndex) == null) {
            currentIndex = 0
        }
        if (dummyAlmerexList.isEmpty() && !sessionManagerJava.isSubscribed) {
            return null
        }

        // For free user filter Item
        if (!sessionManagerJava.isSubscribed) {
            var indexIncrementerTo = currentIndex
            if (dummyAlmerexList[currentIndex].subscription.equals("1", true)) {
                for (i in indexIncrementerTo until dummyAlmerexList.size) {
                    if (dummyAlmerexList[i].subscription.equals("1", true)) {
                        currentIndex++
                        indexIncrementerTo = currentIndex
                    } else {
                        return currentIndex
                    }

                    // Reached only after the last entry was locked, when currentIndex equals the
                    // list size.
                    if (currentIndex > dummyAlmerexList.size - 1) {
                        if (dummyAlmerexList.getOrNull(currentIndex) == null) {
                            currentIndex = 0
                        }

                        if (dummyAlmerexList[currentIndex].subscription.equals("1", true)) {
                          for (j in currentIndex until dummyAlmerexList.size) {
                             if (dummyAlmerexList[j].subscription.equals("1", true)) {
                                 currentIndex++
                                 continue
                             } else {
                                 return currentIndex
                             }
                          }
                        } else {
                            return currentIndex
                        }

                    }
                }
            } else {
                return currentIndex
            }
            return null
        } else {
            return currentIndex
        }
    }

    /**
     * Same forward scan and wrap as findUnlockedPosition, but over almerexPlayerList and
     * currentPlayerIndex, which must already be a valid index. Returns the index to seek to, or
     * null when every entry is locked.
     */
    fun fetchPrevAndNextSong(): Int? {

        // For free user filter Item
        if (!sessionManagerJava.isSubscribed) {
            var indexIncrementerTo = currentPlayerIndex
            if (almerexPlayerList[currentPlayerIndex].subscription.equals("1", true)) {
                for (i in indexIncrementerTo until almerexPlayerList.size) {
                    if (almerexPlayerList[i].subscription.equals("1", true)) {
                        currentPlayerIndex++
                        indexIncrementerTo = currentPlayerIndex
                    } else {
                        return currentPlayerIndex
                    }

                    if (currentPlayerIndex > almerexPlayerList.size - 1) {
                        if (almerexPlayerList.getOrNull(currentPlayerIndex) == null) {
                            currentPlayerIndex = 0
                        }

                        if (almerexPlayerList[currentPlayerIndex].subscription.equals("1", true)) {
                          for (j in currentPlayerIndex until almerexPlayerList.size) {
                              if (almerexPlayerList[j].subscription.equals("1", true)) {
                                  currentPlayerIndex++
                                  continue
                              } else {
                                  return currentPlayerIndex
                              }
                          }
                        } else {
                            return currentPlayerIndex
                        }

                    }
                }
            } else {
                return currentPlayerIndex
            }
            // currentPlayerIndex is left at the list size here, and playNext then leaves the
            // player where it is.
            return null
        } else {
            return currentPlayerIndex
        }
    }

    // Free users get an extra slot in the list, more often near the top
    fun adjustIndexForAds(position: Int): Int {
        var adjustedPosition = position
        if (!sessionManagerJava.isSubscribed) {
            // For non-subscribers, a position p of 2 or less gets (p + 2) / 4 added, and later
            // positions get 1 added. The division is integer division, done before the float
            // conversion. For example, 0 stays 0, 1 stays 1, 2 becomes 3 and 5 becomes 6.
            // Subscribers get the position back unchanged.
            if (adjustedPosition <= 2) {
                return Math.round(((adjustedPosition + 2) / 4).toFloat()) + adjustedPosition
            }
            adjustedPosition++
        }
        return adjustedPosition
    }

    /**
     * The player lives in the companion, so it is built once and survives view recreation; only
     * the new view is attached to it. The listener is moved to the current instance each time, so
     * it is never added twice.
     */
    fun initPlayer() {
        // Without an attached context nothing runs, and exoPlayer stays as it was.
        runIfAttached { context ->
            playerView = binding.playerView
            if (exoPlayer == null) {
                val player = SimpleExoPlayer.Builder(context).build()
                exoPlayer = player
            }
            playerListener?.let { exoPlayer?.removeListener(it) }
            val listener = AlmerexPlayerListener(this)
            playerListener = listener
            exoPlayer?.addListener(listener)
            playerView?.player = exoPlayer
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build()
            // Passing true lets the player handle audio focus itself for media usage and music
            // content.
            exoPlayer?.setAudioAttributes(audioAttributes, true)
            playerView?.showController()
        }
    }

    /**
     * Maps notification actions to the player. Previous and next go through the lock-aware scans,
     * play toggles playback, and any other action is ignored. With no player, play does nothing,
     * and the scans run without seeking.
     */
    fun onBroadcastAction(intent: String) {
        Log.d("TAG", "onBroadcastAction: chalRhaHaiKya Yess = action = $intent")
        when (intent) {
            "action_previous" -> playPrevious()
            "action_next" -> playNext(false)
            "action_play" -> {
                if (exoPlayer?.isPlaying == true) {
                    exoPlayer?.pause()
                } else {
                    exoPlayer?.play()
                }
            }
        }
    }

    /**
     * selectedAlmerex keeps the locked entry in the companion while the subscription screen is
     * open. The bundle carries the key that onCreate listens on. With no activity attached,
     * nothing opens.
     */
    fun openSubscription(almerex: Almerex) {
        selectedAlmerex = almerex
        val subscriptionFragment = SubscriptionFragment()
        val bundle = Bundle()
        bundle.putString("isComingFromLockObject", "COMING_WITH_ALMEREX_LIST_PLAYER_FRAGMENT")
        subscriptionFragment.arguments = bundle
        activity?.let {
            AppConstants.openFragment(it.supportFragmentManager, subscriptionFragment, "AlmerexSubscriptionFragment")
        }
    }

    /**
     * Taps on entries not in dummyAlmerexList are ignored. The entry played may differ from the
     * one tapped, because findUnlockedPosition moves on to the next unlocked one. When none
     * exists, the subscription screen opens for the tapped entry.
     */
    fun onClickOfRootElement(almerex: Almerex) {
        // The player can be null after releasePlayer, and a new one is built when the fragment is
        // attached.
        if (exoPlayer == null) {
            initPlayer()
        }
        val clickedPosition = dummyAlmerexList.indexOf(almerex)
        if (clickedPosition != -1) {
            Log.d("AlmerexPlayerFragmentDiff",
                "onClickOfRootElement: Block 0 --> clickedPositionFound --->>> clickedPosition = $clickedPosition ---->>> currentMediaIndex = Outside")
            currentIndex = clickedPosition
            val unlockPosition = findUnlockedPosition()
            if (unlockPosition != null) {
                Log.d("AlmerexPlayerFragmentDiff",
                    "onClickOfRootElement: Block 1 --> clickedPositionFound --->>> unlockPosition = $unlockPosition ---->>> currentMediaIndex = Outside")
                val currentMediaIndex = exoPlayer?.currentWindowIndex
                if (currentMediaIndex != null && almerexPlayerList.getOrNull(currentMediaIndex) != null) {
                    // The loaded entry is compared with the tapped one, not with unlockPosition. A
                    // tap on the entry that is already loaded only toggles it, once a queue from
                    // here has been loaded.
                    if (almerexPlayerList[currentMediaIndex] == dummyAlmerexList[clickedPosition] && !isFreshPlayback) {
                        Log.d("AlmerexPlayerFragmentDiff",
                            "onClickOfRootElement: Block 2 --> clickedPositionFound --->>> unlockPosition = $unlockPosition ---->>> currentMediaIndex = $currentMediaIndex")
                        if (exoPlayer?.isPlaying == true) {
                            exoPlayer?.pause()
                        } else {
                            exoPlayer?.play()
                        }
                        return
                    }
                    Log.d("AlmerexPlayerFragmentDiff",
                        "onClickOfRootElement: Block 3 --> clickedPositionFound --->>> unlockPosition = $unlockPosition ---->>> currentMediaIndex = $currentMediaIndex")
                    // When the tapped entry is not the loaded one, the queue is replaced by a copy
                    // of the shown chapter and the overlay is hidden.
                    isFreshPlayback = false
                    binding.playerControls.controlsRoot.visibility = View.GONE
                    almerexPlayerList = dummyAlmerexList.toMutableList() as ArrayList<Almerex>
                    currentChapter = incomingChapter?.copy()
                } else {
                    Log.d("AlmerexPlayerFragmentDiff",
                        "onClickOfRootElement: Block 4 --> clickedPositionFound --->>> unlockPosition = $unlockPosition ---->>> currentMediaIndex = $currentMediaIndex  -->> dummyArraylist = ${dummyAlmerexList.size}")
                    // With no player, or a player index outside the queue, the chapter is loaded
                    // the same way but the controls overlay is left as it is.
                    isFreshPlayback = false
                    almerexPlayerList = dummyAlmerexList.toMutableList() as ArrayList<Almerex>
                    currentChapter = incomingChapter?.copy()
                }
                resetPlayerState()
                setupPlaylist(unlockPosition)
            } else {
                Log.d("AlmerexPlayerFragmentDiff",
                    "onClickOfRootElement: Block 5 --> clickedPositionFound --->>> unlockPosition = $unlockPosition ---->>> currentMediaIndex = outside")
                if (dummyAlmerexList.getOrNull(clickedPosition) != null) {
                    openSubscription(dummyAlmerexList[clickedPosition])
                }
            }
        } else {
            Log.d("AlmerexPlayerFragmentDiff",
                "onClickOfRootElement: Block 6 --> clickedPositionFound --->>> unlockPosition = null ---->>> currentMediaIndex = null")
        }
    }

    fun updateLikeIcon(module: String?, iconRes: Int) {
        // Only the "AlmerexAudio" module changes the icon.
        if (module != "Almerex" && module == "AlmerexAudio") {
            ivPlayerLike.setImageResource(iconRes)
        }
    }

    /**
     * Null or empty names load nothing, so the previous image stays. Glide is bound to the
     * application context, so the load is not tied to this fragment's lifecycle.
     */
    fun loadImage(image: String?) {
        if (image != null && image.isNotEmpty()) {
            Glide.with(AppClass.appContext).load(AppConstants.imageBaseUrl + image).into(ivPic)
        }
    }

    /**
     * Shows the entry at the player's current index and sends its track, listen-count and activity
     * requests, relying on the queue order that setupPlaylist builds. With no player, or an index
     * outside almerexPlayerList, nothing changes.
     */
    fun updateUIWithPosition() {
        val position = exoPlayer?.currentWindowIndex
        Log.d("AlmerexPlayerFragmentDiff", "updateUIWithPosition: UiCheckResolving -->> position = $position")
        val almerex = if (position != null) almerexPlayerList.getOrNull(position) else null
        if (position != null && almerex != null) {
            Log.d("AlmerexPlayerFragmentDiff", "updateUIWithPosition: UiCheckResolving -->> Inside not null")
            tvNarratorName.text = almerexPlayerList[position].writer
            tvCurrentPlayingSongName.text = almerexPlayerList[position].chapter
            loadImage(almerexPlayerList[position].image)
            if (sessionManagerJava.status == 1) {
                sendTrackActivity(position, false)
            }
            loadListenCount(almerexPlayerList[position].id.toString())
            if (sessionManagerJava.status == 1) {
                loadUserActivity(almerexPlayerList[position].id)
            }
        }
    }

    /**
     * Same endpoint as AlmerexActivityRequest, but sent as module "AlmerexAudio" with a Long
     * duration. Status and duration go out only when non-null.
     */
    inner class AudioActivityRequest(private val moduleId: Int, private val status: String?, private val duration: Long?) :
        StringRequest(
            Request.Method.POST,
            "https://app-server.example/api/set-useractivity",
            Response.Listener<String> { },
            Response.ErrorListener { }
        ) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            val headers = HashMap<String, String>()

                if (sessionManagerJava.getToken() != null) {
                    headers["Authorization"] = "Bearer " + sessionManagerJava.getToken()
                }

            headers["Accept"] = "application/json"
            return headers
        }

        override fun getParams(): MutableMap<String, String> {
            val params = mutableMapOf<String, String>()
            params["lang"] = "calendar_main"
            params["module"] = "AlmerexAudio"
            params["module_id"] = moduleId.toString()
            status?.let { params["status"] = it }
            duration?.let { params["duration"] = it.toString() }
            return params
        }
    }


    /**
     * Sent as module "Almerex". Status and duration go out only when non-null.
     */
    inner class AlmerexActivityRequest(private val moduleId: Int, private val status: String?, private val duration: String?) :
        StringRequest(
            Request.Method.POST,
            "https://app-server.example/api/set-useractivity",
            Response.Listener<String> { },
            Response.ErrorListener { }
        ) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            val headers = HashMap<String, String>()
            if (sessionManagerJava.getToken() != null) {
                headers["Authorization"] = "Bearer " + sessionManagerJava.getToken()
            }
            headers["Accept"] = "application/json"
            return headers
        }

        override fun getParams(): MutableMap<String, String> {
            val params = mutableMapOf<String, String>()
            params["lang"] = "calendar_main"
            params["module"] = "Almerex"
            params["module_id"] = moduleId.toString()
            status?.let { params["status"] = it }
            duration?.let { params["duration"] = it.toString() }
            return params
        }
    }

    /**
     * Queues an AudioActivityRequest. Its listeners are empty, so neither the response nor an
     * error is handled.
     */
    fun sendUserActivity(moduleId: Int, status: String?, duration: Long?) {
        val strReqTrack = AudioActivityRequest(moduleId, status, duration)
        requestQueue = requestQueue ?: Volley.newRequestQueue(
            AppClass.appContext
        )
        requestQueue?.add(strReqTrack)
    }

    fun sendAlmerexActivity(moduleId: Int, status: String?, duration: String?) {
        Toast.makeText(activity , "TESTTT Almerex" , Toast.LENGTH_SHORT).show()

        // Same flow as sendUserActivity, but this request sends module "Almerex" with a String
        // duration.
        val strReqTrack = AlmerexActivityRequest(moduleId, status, duration)
        requestQueue = requestQueue ?: Volley.newRequestQueue(
            AppClass.appContext
        )
        requestQueue?.add(strReqTrack)
    }

    /**
     * Runs block with the fragment's context only while the fragment is attached. Otherwise
     * nothing runs, so requireContext cannot throw here.
     */
    private fun runIfAttached(block: (Context) -> Unit) {
        if (isAdded && context != null) {
            block(requireContext())
        }
    }

    /**
     * State lives here so every instance shares it and it survives fragment recreation.
     * dummyAlmerexList is the chapter shown, almerexPlayerList is the queue loaded in exoPlayer,
     * and filterAlmerexList holds every entry that chapters are filtered from. currentPlayerIndex
     * indexes almerexPlayerList, while the instance field currentIndex indexes dummyAlmerexList.
     */
    companion object {

        /**
         * Assigned in onViewCreated and overwritten by each new view. As with any lateinit
         * property, reading one earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var tvCurrentPlayingSongName: TextView
        private lateinit var tvNarratorName: TextView
        private lateinit var ivPic: ImageView
        @JvmField
        var progressBar: ProgressBar? = null
        private lateinit var tvPeopleListenCounts: TextView
        lateinit var ivPlayerLike: ImageView
        @JvmField
        var playPauseButton :ImageView? = null
        @JvmField
        var previousButton :LinearLayout? = null
        @JvmField
        var nextButton :LinearLayout? = null

        @JvmField
        var instance: AlmerexPlayerFragment? = null
        @JvmField
        var selectedAlmerex: Almerex? = null

        /**
         * Null until initPlayer runs while attached, and null again after releasePlayer.
         */
        @JvmField var exoPlayer: SimpleExoPlayer? = null
        /**
         * The one listener registered on exoPlayer, kept so that initPlayer can remove it before
         * adding the next.
         */
        private var playerListener: AlmerexPlayerListener? = null
        @JvmField
        var playerView: StyledPlayerView? = null

        @JvmField
        var dummyAlmerexList = arrayListOf<Almerex>()
        @JvmField
        var filterAlmerexList = arrayListOf<Almerex>()
        @JvmField
        var almerexPlayerList = arrayListOf<Almerex>()
        @JvmField
        var chapterList = arrayListOf<Chapter>()

        /**
         * Raw string from the TotalDuration argument, which onCreateView formats; when it is null,
         * that text is skipped.
         */
        @JvmField
        var totalDuration:String? = null
        /**
         * Indexes almerexPlayerList. A scan that finds all entries locked can leave it at -1 or at
         * the list size, and playNext and playPrevious reset it from the player before use.
         */
        @JvmField
        var currentPlayerIndex = 0

        @JvmField
        var notificationManager: NotificationManager? = null

        @JvmField
        var currentChapter:Chapter? = null
        /**
         * The chapter this fragment shows; currentChapter is the copy taken when a queue is
         * loaded.
         */
        @JvmField
        var incomingChapter: Chapter? = null
        @JvmField
        var chapterAdapter:AlmerexAdapter? = null
    }
}
