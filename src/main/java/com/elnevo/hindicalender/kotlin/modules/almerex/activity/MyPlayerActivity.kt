/*
 * Opens one of three screens chosen by the launching intent's path. onCreate binds the layout
 * views by hand and makes sure the shared SoundPlayerManager exists. It then turns any link extra
 * into an intent path and reads the last path segment. A "geeta-details" path shows
 * ReadAlmerexGeetaFragment in the container. A "geeta-sounds" or "stories-sounds" path queues a
 * Volley request and shows a random-quote overlay while it runs. The public show/hide methods
 * toggle that overlay and the no-internet view. onDestroy clears the stories player state.
 */
package com.elnevo.hindicalender.kotlin.modules.almerex.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.audio.ui.ChapterLinkCallback
import app.almerex.ReadAlmerexGeetaFragment
import binding.HomeFragment2
import app.callback.ApiCallbacks
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.AppClass
import com.elnevo.hindicalender.kotlin.datamodel.DataSound
import androidx.viewbinding.ViewBindings
import app.player.StoriesPlayerFragment
import app.geeta.PoojaSoundCallbacks
import request.BhagwatChapterRequest
import request.PoojaSoundsRequest
import app.ads.ResponseHandler
import session.SessionManager
import sound.SoundPlayerManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import java.util.HashMap
import java.util.Random

class MyPlayerActivity : AppCompatActivity() {

    /**
     * Holds only the five views used later; the other views in onCreate are just checked for
     * presence.
     */
    lateinit var binding: HomeFragment2;

    /**
     * Created on the first request from the application context, then reused by later requests.
     */
    private var requestQueue: RequestQueue? = null
    val soundsByKey = HashMap<String, MutableList<DataSound>>()
    /**
     * A copy of SoundPlayerManager.instance, taken in onCreate after the instance is ensured.
     */
    private var singletonInstance : SoundPlayerManager? = null

    private val random = Random()

    lateinit var sessionManagerJava: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_my_player, null, false)
        // Views are bound by hand; the first missing one aborts with its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        val btnNoInternet = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnNoInternet) ?: throw missingView(R.id.btnNoInternet)
        ViewBindings.findChildViewById<Button>(view, R.id.btn_retry) ?: throw missingView(R.id.btn_retry)
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBarInQuoteDialog) ?: throw missingView(R.id.progressBarInQuoteDialog)
        val quoteProgressBar =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.quote_progress_bar) ?: throw missingView(R.id.quote_progress_bar)
        val storiesPlayerContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.storiesPlayerContainer) ?: throw missingView(R.id.storiesPlayerContainer)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvLoading) ?: throw missingView(R.id.tvLoading)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvNoInternetText) ?: throw missingView(R.id.tvNoInternetText)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvQuote1) ?: throw missingView(R.id.tvQuote1)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvQuote2) ?: throw missingView(R.id.tvQuote2)
        val tvQuotes = ViewBindings.findChildViewById<TextView>(view, R.id.tvQuotes) ?: throw missingView(R.id.tvQuotes)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        binding = HomeFragment2(root, btnNoInternet, quoteProgressBar, storiesPlayerContainer, tvQuotes)
        setContentView(root)
        sessionManagerJava = SessionManager(this)
        // The first null check skips locking once the instance exists. The second check, inside
        // the lock, stops two threads from each creating one.
        if (SoundPlayerManager.instance == null) {
            synchronized(SoundPlayerManager::class.java) {
                if (SoundPlayerManager.instance == null) {
                    SoundPlayerManager.instance = SoundPlayerManager()
                }
            }
        }
        singletonInstance = SoundPlayerManager.instance
        // The splash hands on its almerex/, storiesModuleName/ and almerex_shlok/ links as extras: each
        // becomes the path of the screen it names (chapter player, stories player, shlok read list).
        intent.getStringExtra("ChapterNameFromLink")?.let { intent.data = Uri.parse("/geeta-sounds/$it") }
        intent.getStringExtra("StoryModuleNameFromLink")?.let { intent.data = Uri.parse("/stories-sounds/$it") }
        intent.getStringExtra("AlmerexIdForShlok")?.let { intent.data = Uri.parse("/geeta-details/$it") }
        // The extras above are applied in order, so when several are present the last one set
        // decides the path, with AlmerexIdForShlok taking precedence.
        var chapterNameCheck: String? = null
        // Branches are tested in order and use contains, so the first match wins. A path matching
        // none leaves the container empty.
        if (intent.data?.path?.contains("geeta-details") == true) {
            val link: String? = intent.data?.path

            // Takes the text after the last slash, so "/geeta-details/12" gives "12". A path with
            // no slash gives lastIndexOf -1, so substring(0) returns the whole path.
            chapterNameCheck = link?.substring(link.lastIndexOf("/") + 1)
            val manager = ReadAlmerexGeetaFragment()
            val bundle = Bundle()
            // The id goes in under the same key as the extra, along with a flag marking that the
            // fragment was opened from a link.
            bundle.putSerializable("AlmerexIdForShlok", chapterNameCheck)
            bundle.putBoolean("isComingFromLink",true)
            manager.setArguments(bundle)
            val readAlmerexGeetaFragment : ReadAlmerexGeetaFragment = manager
            val fm: FragmentManager = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.replace(R.id.storiesPlayerContainer, readAlmerexGeetaFragment, "listofRadAlmerexGeetaFragment")
            // Because the fragment is on the back stack, the first back press pops it and leaves
            // the empty container before the activity finishes.
            ft.addToBackStack("listofRadAlmerexGeetaFragment")
            ft.commit()


        }else if (intent.data?.path?.contains("geeta-sounds") == true) {
            val link: String? = intent.data?.path

            // With "/geeta-sounds/chapter-3" the chapter name becomes "chapter-3", which is passed
            // both to the callback and to the request.
            chapterNameCheck = link?.substring(link.lastIndexOf("/") + 1)
            android.util.Log.d("TAG", "onCreate: chapterNameCheck = " + chapterNameCheck+ "  --> link = " + link)

            if (chapterNameCheck != null) {
                val callback = ChapterLinkCallback(
                    this,
                    chapterNameCheck,
                )

                val errorListener = ResponseHandler(
                    this
                )
                val jsonObjectRequest =
                    BhagwatChapterRequest(this, chapterNameCheck, callback, errorListener)
                (if (requestQueue == null) Volley.newRequestQueue(
                    AppClass.appContext
                ).also { requestQueue = it } else requestQueue)?.add(jsonObjectRequest)

                // Shows the overlay while the request is in flight; it is only hidden through
                // hideQuoteProgress or hideQuoteViews.
                showRandomQuote()
            }
        }
        else if (intent.data?.path?.contains("stories-sounds") == true) {
            val link: String? = intent.data?.path

            chapterNameCheck = link?.substring(link.lastIndexOf("/") + 1)
            android.util.Log.d("TAG", "onCreate: chapterNameCheck -->> link = " + link+ "  --> type = " + chapterNameCheck)

            if (chapterNameCheck != null) {
                // The request always asks for page 1. The type is the last path segment, so
                // "/stories-sounds/aarti" ends the query with type=aarti.
                val url = "https://app-backend.example/api/" + "get-pooja-sounds-by-type-page?page=1&type=" + chapterNameCheck
                val callback = PoojaSoundCallbacks(this)


                val errorListener = ApiCallbacks(
                    this@MyPlayerActivity,3
                )
                val jsonObjectRequest =
                    PoojaSoundsRequest(this, url, callback, errorListener)
                (if (requestQueue == null) Volley.newRequestQueue(
                    AppClass.appContext
                ).also { requestQueue = it } else requestQueue)?.add(jsonObjectRequest)

                showRandomQuote()

            }
        }
    }

    override fun onDestroy() {
        var instance =singletonInstance
        if (instance != null) {
            synchronized (instance) {
                SoundPlayerManager.instance
            }
        }
        // A new StoriesPlayerFragment is made only to reach its playerViewModel. The player is
        // cleared only when the static exoPlayer is set. currentPosition is reset to 0 in both
        // cases.
        val storiesPlayer= StoriesPlayerFragment()
        if (StoriesPlayerFragment.exoPlayer != null) {
            android.util.Log.d("TAG", "clearAllStaticsInStoryPlayerFragment: Block 1")
            storiesPlayer.playerViewModel.setPlayer(null);
        }else{
            android.util.Log.d("TAG", "clearAllStaticsInStoryPlayerFragment: Block 2")
        }
        StoriesPlayerFragment.currentPosition=0
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun showRandomQuote() {

        // Runs only while the overlay is hidden, so repeated calls keep the current quote. The
        // index comes from nextInt over the array size: 10 quotes give 0 to 9. An empty array
        // makes nextInt(0) throw IllegalArgumentException.
        if (binding.quoteProgressBar.getVisibility() !== View.VISIBLE) {

            // The no-internet view is hidden so it does not show together with the loading quote.
            binding.btnNoInternet.setVisibility(View.GONE)
            binding.tvQuotes.setText(
                    resources.getStringArray(R.array.quotes)[random.nextInt(
                        resources.getStringArray(
                            R.array.quotes
                        ).size
                    )]
            )
            binding.quoteProgressBar.setVisibility(View.VISIBLE)
        }

    }

    /**
     * Swaps a visible overlay for the no-internet view. If the overlay is already hidden, nothing
     * changes.
     */
    fun hideQuoteProgress(){
        if (binding.quoteProgressBar.visibility == View.VISIBLE) {
            binding.quoteProgressBar.setVisibility(View.GONE)
            binding.btnNoInternet.setVisibility(View.VISIBLE)
        }
    }
    override fun onStop() {
        super.onStop()

    }

    /**
     * Both branches do the same thing, so afterwards the overlay and the no-internet view are
     * always GONE, whatever their previous state.
     */
    fun hideQuoteViews() {
        if (binding.quoteProgressBar.getVisibility() === View.VISIBLE) {
            binding.quoteProgressBar.setVisibility(View.GONE)
        } else {
            binding.quoteProgressBar.setVisibility(View.GONE)
        }
        binding.btnNoInternet.setVisibility(View.GONE)
    }
}
