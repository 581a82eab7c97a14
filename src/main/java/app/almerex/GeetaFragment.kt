/*
 * Drives a screen that lists chapters of shloks, fetched over HTTP or taken from companion-object
 * lists that act as a cache across fragment instances. onCreateView attaches the adapters,
 * registers a local broadcast receiver and calls loadData, which either rebuilds the chapter rows
 * from the cached lists or sends a POST request. While a request is pending, showQuote shows a
 * random quote with a progress bar; showList and hideQuoteLoading then switch to the list or the
 * retry layout. Clicks on rows go through onItemClicked, which may load an interstitial ad for
 * unsubscribed users before navigateToAction opens the read or listen screen.
 */
package app.almerex

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.AppClass
import com.elnevo.hindicalender.java.activity.LoginActivity
import com.elnevo.hindicalender.java.activity.MainActivity
import com.elnevo.hindicalender.kotlin.datamodel.Almerex
import com.elnevo.hindicalender.kotlin.datamodel.Chapter
import com.elnevo.hindicalender.kotlin.ktDatabase.MyDatabase
import app.calendar3.BaseBindingFragment
import binding.GeetaBinding
import app.almerex.ui.ChapterAdapter
import app.almerex.ui.ShlokAdapter
import viewmodel.PlayerViewModel
import session.SessionManager
import constants.AppConstants
import globals.AppGlobals
import app.screens.SubscriptionFragment
import app.geeta.ApiCallbacks
import app.geeta.FragmentCallbacks
import app.callback.CallbackAdapter
import app.callback.CallbackDispatcher
import app.ads.ResponseHandler
import app.callback.ResultCallbacks
import app.datastore.FragmentCallback
import app.datastore.MultiCallback
import app.transport.SharedCallbacks
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 * The lint suppression covers the whole-list notifyDataSetChanged calls, such as the one in the
 * subscription receiver.
 */
@SuppressLint("NotifyDataSetChanged")
class GeetaFragment : BaseBindingFragment<GeetaBinding>() {

    /**
     * Inflated lazily on first access, so the first call that touches binding in onCreateView
     * creates the view tree.
     */
    override val binding: GeetaBinding by lazy {
        GeetaBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first fetch with the application context and shared by every fetch method.
     * onDestroy stops it and sets it back to null.
     */
    private var requestQueue: RequestQueue? = null
    lateinit var sessionManager: SessionManager
    lateinit var sessionManagerJava: SessionManager
    lateinit var playerViewModel: PlayerViewModel
    @JvmField var adManager: InterstitialAd? = null
    @JvmField var pendingPosition: Int? = null
    /**
     * Counts clicks since the last interstitial, and only after the first click has been used up
     * by firstTimeClick.
     */
    private var adCounter: Int = 0

    /**
     * True until the first row click of this instance, which always tries to show an ad for an
     * unsubscribed user.
     */
    var firstTimeClick = true

    /**
     * These values live in the companion object, so they outlive any one fragment and are shared
     * by every GeetaFragment instance.
     */
    companion object StaticsHolder {
        @JvmField val statics = this
        /**
         * Holds the most recently created view's fragment, assigned in onCreateView.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: GeetaFragment? = null
        /**
         * When true, loadData fetches again even though the cached lists are non-empty. The
         * subscription receiver sets it, and onCreateView clears it.
         */
        var reloadPending = false
        var lastAlmerex : Almerex? = null
        var pendingAlmerex: Almerex? = null
        var lastIndex: Int? = null
        @JvmField
        var isCurrentSongPlaying = false

        /**
         * loadData treats this list and chapterList as a cache: while both are non-empty and
         * reloadPending is false, no request is sent.
         */
        @JvmField
        var almerexList = ArrayList<Almerex>()
        @JvmField
        var chapterList = ArrayList<Chapter>()
        /**
         * Holds the shloks of one chapter and is rebuilt by filterByChapterAndListen on each call.
         */
        @JvmField
        var filteredBhagwats = ArrayList<Almerex>()
    }

    /**
     * Clears filteredBhagwats and refills it with every entry whose chapter equals item's chapter,
     * in almerexList order. It then runs the normal click path with "listen". The listen screen
     * itself is given the full almerexList and chapterList, not this filtered list.
     */
    fun filterByChapterAndListen(item: Almerex, chapter: Chapter?) {
        filteredBhagwats.clear()
        for ((index, almerex) in almerexList.withIndex()) {
            if (almerex.chapter == item.chapter) {
                filteredBhagwats.add(almerex)
            }
        }
        onItemClicked(item, "listen", chapter)
    }

    /**
     * Builds one row per chapter for the shlok adapter. filteredList and filteredChapters stay
     * parallel, so index i in each describes the same row. For example, chapters [1, 2, 3] with
     * shloks only in 1 and 3 give two rows.
     */
    fun filterChapters(almerexList: List<Almerex>, chapterList: List<Chapter>) {
        filteredList.clear()
        filteredChapters.clear()
        for (myChapter in chapterList) {
            Log.d("MyGeetaFragLogs", "filterList: myChapter = ${myChapter.chapter}")
            for (almerex in almerexList) {
                if (myChapter.chapter == almerex.chapter) {
                    // Each chapter is added at most once, paired with its first matching
                    // shlok, in chapterList order. Chapters with no shlok are left out.
                    filteredList.add(almerex)
                    filteredChapters.add(myChapter)
                    break
                }
            }
        }

        // Replaces the adapter's data. This only works once shlokAdapter can be created, which
        // needs the fragment to be attached.
        shlokAdapter.setDataForShlokAdapter(filteredList, filteredChapters)
    }

    /**
     * Used when the login status is not 1. The result goes to ApiCallbacks and a failure goes to
     * FragmentCallbacks, each given this fragment.
     */
    fun fetchAlmerexGeeta() {
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://api.example/api/get-almerex-geeta",
            ApiCallbacks(this) as Response.Listener<String>, FragmentCallbacks(this)
        ) {
            // The bearer header is added only when a token exists, so a logged-out session sends
            // just the Accept header.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                if (sessionManagerJava.token != null)
                    headers["Authorization"] = "Bearer " + sessionManagerJava.token
                headers["Accept"] = "application/json"
                return headers
            }

            // The POST body carries only the lang field.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["lang"] = "calendar_main"
                return params
            }
        }
        // Reuses the shared queue if it exists; otherwise a new one is built on the application
        // context, so it does not hold this fragment's context.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(stringRequest)
        // Called after the request is queued, which puts the screen into its loading state.
        showQuote()
    }


    /**
     * Runs the block with the context as receiver only while the fragment is added and has a
     * context; otherwise the block is skipped silently.
     */
    fun runIfAttached(l: Context.() -> Unit) {
        if (isAdded && context != null) {
            l(requireContext())
        }
    }

    /**
     * Both adapters must be attached before loadData, because the cached path calls
     * filterChapters, which pushes data into shlokAdapter at once.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        instance = this
        binding.header.shareBtn.visibility = View.GONE
        binding.header.titleName.text = getString(R.string.almerex_geeta)
        // A new view always starts without a forced reload. Only the subscription receiver turns
        // the flag back on.
        reloadPending = false

        Log.d("MyGeetaFragLogs","onCreateView: checkingIfStaticsClearOrnOt =  isCurentSongPlayCheck = ${isCurrentSongPlaying}")
        sessionManager = SessionManager(requireContext())
        requireContext().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit()
        sessionManagerJava = SessionManager(requireContext())
        MyDatabase.provider.getDatabase(requireContext())
        // With no item animator, full-list refreshes of the shlok list redraw without animation.
        binding.rvShlok.itemAnimator = null
        binding.rvShlok.adapter = shlokAdapter

        // The cast assumes the list's default animator is a SimpleItemAnimator. Turning off change
        // animations stops rows from flashing when they are updated in place.
        val animator = binding.rvCurrentPlaying.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvCurrentPlaying.adapter = currentAdapter

        // Listens for "notifyWholeApp" for as long as the view exists. onDestroyView unregisters
        // the same receiver object.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(subscriptionReceiver, IntentFilter("notifyWholeApp"))

        loadData()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Sends the preference request for module AlmerexAudio. Its listener is built with index 0 and
     * MultiCallback handles errors.
     */
    fun fetchAlmerexAudio() {
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://api.example/api/get-mypreference",
            app.callback.ApiCallbacks(this, 0) as Response.Listener<String>, MultiCallback(this)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                if (sessionManagerJava.token != null)
                    headers["Authorization"] = "Bearer " + sessionManagerJava.token
                headers["Accept"] = "application/json"
                return headers
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["lang"] = "calendar_main"
                params["module"] = "AlmerexAudio"
                return params
            }
        }
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(stringRequest)
        showQuote()
    }

    /**
     * Sends the same preference request as fetchMyPreference, but with module AlmerexShlok.
     * ResponseHandler gets the result and CallbackDispatcher with code 84 gets errors.
     */
    fun fetchAlmerexShlok() {
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://api.example/api/get-mypreference",
            ResponseHandler(this) as Response.Listener<String>, CallbackDispatcher(this, 84)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                if (sessionManagerJava.token != null)
                    headers["Authorization"] = "Bearer " + sessionManagerJava.token
                headers["Accept"] = "application/json"
                return headers
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["lang"] = "calendar_main"
                params["module"] = "AlmerexShlok"
                return params
            }
        }
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(stringRequest)
        showQuote()
    }

    /**
     * Used by loadData for logged-in users (login status 1). Module Almerex is sent,
     * FragmentCallback with 3 handles the result and CallbackDispatcher with 82 handles errors.
     */
    fun fetchMyPreference() {
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://api.example/api/get-mypreference",
            FragmentCallback(this, 3) as Response.Listener<String>, CallbackDispatcher(this, 82)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                if (sessionManagerJava.token != null)
                    headers["Authorization"] = "Bearer " + sessionManagerJava.token
                headers["Accept"] = "application/json"
                return headers
            }

            override fun getParams(): Map<String, String> {
                return mapOf(
                    "lang" to "calendar_main",
                    "module" to "Almerex"
                )
            }
        }
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(stringRequest)
        showQuote()
    }


    /**
     * Asks for the subscription status with subscription_for set to Almerex. SharedCallbacks with
     * 0 handles the result and ResultCallbacks with 2 handles errors.
     */
    fun fetchSubscriptionStatus() {
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://api.example/api/subscription-status",
            SharedCallbacks(this, 0) as Response.Listener<String>, ResultCallbacks(this, 2)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                if (sessionManagerJava.token != null)
                    headers["Authorization"] = "Bearer " + sessionManagerJava.token
                headers["Accept"] = "application/json"
                return headers
            }

            override fun getParams(): Map<String, String> {
                return mapOf(
                    "lang" to "calendar_main",
                    "subscription_for" to "Almerex"
                )
            }
        }
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(stringRequest)
        showQuote()
    }


    fun loadData() {
        // The cached companion lists are reused unless either one is empty or reloadPending is
        // set. Login status 1 fetches through fetchMyPreference, and any other status
        // through fetchAlmerexGeeta.
        if (almerexList.isEmpty() || chapterList.isEmpty() || reloadPending){

            if (sessionManagerJava.getLoginStatus() == 1){
                Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 5")
                fetchMyPreference()
            } else {
                Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 6")
                fetchAlmerexGeeta()
            }

        } else {
            Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 4")
            // The cached path never calls showQuote, so the screen does not pass through the
            // loading state.
            filterChapters(almerexList, chapterList)
        }
    }

    /**
     * Starts the loading state: it picks a random entry from the quotes array, hides the retry
     * layout and the list, and shows the progress bar.
     */
    fun showQuote() {
        // A visible progress bar means a load is already in progress. The early return keeps the
        // current quote when the retry button calls showQuote and loadData's fetch calls it again.
        if (binding.quotes.quoteProgressBar.visibility == View.VISIBLE) {
            return
        } else {
            (binding.quotes.quotes as TextView).text = AppClass.appContext.resources.getStringArray(R.array.quotes)
                .let { quotes -> quotes[random.nextInt(quotes.size)] }
            binding.noInternet.tryAgainLayout.visibility = View.GONE
            binding.rvShlok.visibility = View.GONE
            binding.quotes.quoteProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Only writes a log line; it changes no views.
     */
    fun showEmptyState() {
        Log.d("MyGeetaFragLogs", "fetchAlmerexGeeta: the chapter list is empty")
    }

    /**
     * Moves from loading to the retry layout. Nothing happens if no load is showing, so a second
     * error report does nothing.
     */
    fun hideQuoteLoading() {
        if (binding.quotes.quoteProgressBar.visibility == View.VISIBLE) {
            binding.quotes.quoteProgressBar.visibility = View.GONE
            binding.noInternet.tryAgainLayout.visibility = View.VISIBLE
            binding.rvShlok.visibility = View.GONE
        }
    }

    /**
     * Moves from loading to the visible list. Like hideQuoteLoading, it acts only while the
     * progress bar is showing, so only the first of the two calls takes effect.
     */
    fun showList() {
        if (binding.quotes.quoteProgressBar.visibility == View.VISIBLE) {
            binding.noInternet.tryAgainLayout.visibility = View.GONE
            binding.quotes.quoteProgressBar.visibility = View.GONE
            binding.rvShlok.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            // Scoping the ViewModel to the activity shares one PlayerViewModel with every other
            // screen of that activity that asks for it the same way.
            playerViewModel = ViewModelProvider(it)[PlayerViewModel::class.java]
        }

        playerViewModel.currentSongInfo.observe(viewLifecycleOwner) {
        }

        playerViewModel.currentSongPlaying.observe(viewLifecycleOwner) {
            Log.d("MyGeetaStates", "onViewCreated: Checking LiveData playerViewModel.currentSongPlaying.observe(viewLifecycleOwner)")
        }
        // Pops the activity's back stack only while the fragment is added, which skips clicks that
        // arrive after it is removed.
        binding.header.backBtn.setOnClickListener {
            if (isAdded)
                activity?.supportFragmentManager?.popBackStack()
        }

        // showQuote runs first so the loading view appears even when loadData takes the cached
        // path.
        binding.noInternet.retryButton.setOnClickListener {
            showQuote()
            loadData()
        }
    }

    /**
     * Built on first access, which happens in onCreateView, so requireContext and requireActivity
     * succeed there. The three actions receive this fragment to handle row callbacks.
     */
    val shlokAdapter by lazy {
        ShlokAdapter(requireContext(), requireActivity(),
            ReadAlmerexAction(this) as (Almerex, Int) -> Unit,
            ChapterSelectAction(this) as (Almerex, Chapter, Int) -> Unit,
            RefreshAction(this) as (Almerex, Int) -> Unit
        )
    }
    /**
     * Evaluates to null if the fragment has no activity on first access. The value is then kept,
     * because lazy does not evaluate again.
     */
    private val currentAdapter by lazy {
        if (activity != null) {
            ChapterAdapter(requireContext(), requireActivity(),
                ReadAlmerexLambda(this) as (Almerex, Int) -> Unit,
                ChapterDialogLambda(this) as (Almerex, Chapter, Int) -> Unit,
                ResumeLambda(this) as (Almerex, Int) -> Unit
            )
        } else null
    }

    var random = Random()

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as the activity-result API requires. Login results go to CallbackAdapter with
     * 0.
     */
    var loginLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 0) as ActivityResultCallback<ActivityResult>
    )
    /**
     * Responds to the "notifyWholeApp" broadcast. A subscribed user gets a new load; otherwise the
     * existing rows are redrawn so they match the unsubscribed state.
     */
    private val subscriptionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            if (sessionManagerJava.isSubscribed()) {
                Log.d("TAG", "onReceive: WholeBroadcastChecking GeetaFragment notify Inside If")
                Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 1")

                // With data already cached, reloadPending forces loadData to fetch again instead
                // of reusing the lists. With an empty list, loadData would fetch anyway.
                if (almerexList.size > 0) {
                    Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 2")
                    reloadPending = true
                }
                loadData()

            } else {
                Log.d("TAG", "onReceive: WholeBroadcastChecking GeetaFragment notify Inside Else")
                Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 3")
                // Clearing the flag means a later loadData may reuse the cached lists.
                reloadPending = false
                shlokAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * filteredList and filteredChapters are rebuilt together by filterChapters and kept the same
     * length.
     */
    @JvmField var filteredList = ArrayList<Almerex>()
    @JvmField var filteredChapters = ArrayList<Chapter>()

    // Maps a list position to its adapter position, shifted by the ad rows shown to unsubscribed users.
    fun getPositionInAdapter(position: Int): Int {
        return if (!sessionManagerJava.isSubscribed()) {
            // The division is on integers, so the value is already whole before the round. For
            // example, position 5 gives (5+2)/4 = 1, so positionWithoutAd is 6.
            val round = Math.round(((position + 2) / 4).toFloat())
            val positionWithoutAd = position + round
            when {
                // Worked values: position 0 or 1 stays the same, positions 2 to 4 add 1 (2 becomes
                // 3), and position 5 and above add 2 (5 becomes 7). The offset never goes above 2.
                positionWithoutAd >= 6 -> {
                    Log.d("MyGeetaFragLogs", "getPositionInAdapter: Block 1 -->>  round = $round " +
                            " -->>  positionWithoutAd = $positionWithoutAd " +
                            " -->>  position = $position")
                    position + 2
                }

                positionWithoutAd >= 2 -> {
                    Log.d("MyGeetaFragLogs", "getPositionInAdapter: Block 2 -->>  positionWithoutAd = $positionWithoutAd " +
                            " -->>  position = $position")
                    position + 1
                }

                else -> position
            }
        } else {
            position
        }
    }

    /**
     * Builds a default ad request and loads an interstitial only while attached.
     * ChapterLoadCallback receives the load result together with item, s and chapter.
     */
    fun showInterstitialAd(item: Almerex, s: String?, chapter: Chapter?) {
        AdRequest.Builder().build().let { adRequest ->

            runIfAttached {
                // The receiver `this` here is the Context supplied by runIfAttached, not the
                // fragment, which is why the callback uses this@GeetaFragment.
                InterstitialAd.load(
                    this,
                    AppConstants.interstitialAdId,
                    adRequest,
                    ChapterLoadCallback(this@GeetaFragment, item, s, chapter)
                )
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    // Unsubscribed users see an interstitial on the first click and then on every adFrequency-th click.
    fun onItemClicked(item: Almerex, s: String?, vChapter: Chapter?) {
        // Forces s to be non-null, so a direct navigation with a null s throws
        // NullPointerException.
        fun navigateToAdapter() = navigateToAction(item, s!!, vChapter)
        if (!sessionManagerJava.isSubscribed()) {
            // The first click never navigates here; it only starts the ad load and does not touch
            // adCounter.
            if (firstTimeClick) {
                showInterstitialAd(item, s, vChapter)
                firstTimeClick = false
                AppConstants.logCounter("Counterzzz", "FirstTime StoriesViewAllClicked", adCounter)
            } else {
                adCounter++
                AppConstants.logCounter("Counterzzz", "StoriesViewAll Else", adCounter)
                // For example, if adFrequency were 3, later clicks 1 and 2 navigate directly and
                // click 3 resets the counter and loads an ad instead.
                if (adCounter % AppConstants.adFrequency == 0) {
                    adCounter = 0
                    AppConstants.logCounter("Counterzzz", "StoriesViewAll Else", adCounter)
                    showInterstitialAd(item, s, vChapter)
                } else {
                    navigateToAdapter()
                }
            }
        } else navigateToAdapter()
    }

    /**
     * whereToGo is compared without regard to case. "read" and "listen" are checked separately,
     * and any other value does nothing.
     */
    fun navigateToAction(item: Almerex, whereToGo: String, vChapter: Chapter?) {
        if (whereToGo.equals("read", ignoreCase = true)) {

            // "2.47" gives "2". A number without a dot is passed whole, and a null number leaves
            // AlmerexIdForShlok unset.
            val adhyayNumber = item.number?.substringBefore(".")

            ReadAlmerexGeetaFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString("AlmerexImage", item.thumb)
                    adhyayNumber?.let { adNumb ->
                        Log.d("MyGeetaFragLogs", "onClickOfReadButton: AdhyayNumberIs = $adNumb")
                        putString("AlmerexIdForShlok", adNumb)
                    }
                }
                activity?.supportFragmentManager?.let { fm ->
                    AppConstants.addFragment(
                        fm,
                        fragment,
                        "ReadAlmerexGeeta"
                    )
                }
            }
        }
        // The listen screen gets both full cached lists as Serializable arguments. The chapter and
        // its timeSum may be null, and the null is put into the bundle as is.
        if (whereToGo.equals("listen", ignoreCase = true)) {
            AlmerexPlayerFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("filterAlmerexFromMainActivity", almerexList)
                    putSerializable("ChapterArrayList", chapterList)
                    putSerializable("CurrentChapter", vChapter)
                    putString("TotalDuration", vChapter?.timeSum)
                }
                activity?.supportFragmentManager?.let { fm ->
                    AppConstants.addFragment(
                        fm,
                        it,
                        "ListenAlmerexGeeta"
                    )
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * This unregisters the receiver registered in onCreateView, so broadcasts stop once the view
     * is gone, even though the fragment may still exist.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(subscriptionReceiver)
        super.onDestroyView()
    }

    /**
     * Stops the shared queue's dispatchers. The null lets a later fetch on this instance build a
     * fresh queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    fun openSubscriptionOrLogin() {
        // Login status 1 opens the subscription screen; any other status goes to login first.
        if (sessionManagerJava.getLoginStatus() == 1) {
            MainActivity.adContainer
            activity?.supportFragmentManager?.let {
                AppConstants.addFragment(
                    it,
                    SubscriptionFragment(),
                    "AlmerexSubscriptionFragment"
                )
            }
        } else {
            // The global is set before the login screen starts, so it is already in place when the
            // result comes back through loginLauncher.
            AppGlobals.testingConfigValue = "AlmerexGeetaLoginRequired"
            activity?.let { loginLauncher.launch(Intent(it, LoginActivity::class.java)) }
        }
    }

    /**
     * Pops the activity's back stack, the same as the header's back button but without the isAdded
     * check.
     */
    override fun navigateBack() {
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            fragmentManager.popBackStack()
        }
    }
}
