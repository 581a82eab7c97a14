package app.almerex

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toDrawable
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.AppClass
import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail
import com.elnevo.hindicalender.kotlin.datamodel.Like
import com.elnevo.hindicalender.kotlin.ktDatabase.MyDatabase
import app.almerex.ui.AlmerexReadAdapter
import app.calendar3.BaseBindingFragment
import app.callback.CallbackAdapter
import app.callback.JsonResponseHandler
import app.callback.ListenerAdapter
import app.datastore.FragmentCallback
import app.ui.actions.ActionClickListener
import binding.ReadAlmerexGeetaBinding
import constants.AppConstants
import session.SessionManager
import java.util.Random

/**
 * The shloks of one Geeta chapter (AlmerexIdForShlok): the chapter's image, its shloks (a shlok
 * opens AlmerexDetailFragment), the like of the chapter and share. Opened from the chapter list
 * (read) and from geeta-details links (MyPlayerActivity).
 */
class ReadAlmerexGeetaFragment : BaseBindingFragment<ReadAlmerexGeetaBinding>() {

    override val binding: ReadAlmerexGeetaBinding by lazy {
        ReadAlmerexGeetaBinding.inflate(layoutInflater)
    }

    val sessionManager: SessionManager by lazy { SessionManager(requireContext()) }
    lateinit var appDatabase: MyDatabase
    lateinit var shareDialog: Dialog
    private var requestQueue: RequestQueue? = null
    private var isComingFromLink = false
    private val random = Random()

    @JvmField var almerexId: String? = null
    @JvmField var almerexImage: String? = null
    @JvmField var thumb: String? = null

    /** 12: the chapter request failed, 13: its shloks failed; retry repeats that one. */
    @JvmField var selectedPosition: Int? = null
    @JvmField val likes = ArrayList<Like>()
    @JvmField val almerexDetailsList = ArrayList<DataAlmerexDetail>()

    @JvmField val adapterLazy: Lazy<AlmerexReadAdapter> = lazy {
        AlmerexReadAdapter(requireContext()) { _, position -> openDetail(position) }
    }

    /** Login for the like; on RESULT_OK the like is sent. */
    @JvmField val activityLauncher: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), app.datastore.CallbackAdapter(this, 4) as ActivityResultCallback<ActivityResult>
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            almerexImage = it.getString("AlmerexImage")
            almerexId = it.getSerializable("AlmerexIdForShlok")?.toString()
            isComingFromLink = it.getBoolean("isComingFromLink", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appDatabase = MyDatabase.provider.getDatabase(requireContext())
        binding.rvRead.adapter = adapterLazy.value
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener(app.ui.actions.NavigationClickListener(this, 2))
        binding.shareButton.setOnClickListener(NavigationClickListener(this, 0))
        binding.likeLayout.setOnClickListener(ActionClickListener(this, 2))
        binding.retryButton.setOnClickListener(RewardAdClickListener(this, 0))
        if (isNetworkAvailable()) {
            callAlmerexGeetaById(almerexId.toString())
        } else {
            selectedPosition = 12
            binding.noInternetLayout.visibility = View.VISIBLE
        }
    }

    /** The chapter's Geeta parts (image, thumb); then its shloks and like. */
    fun callAlmerexGeetaById(id: String) {
        val request = object : StringRequest(
            Request.Method.POST, "https://api.example/api/get-almerex-geeta-by-id",
            AlmerexResponseListener(this, id) as Response.Listener<String>, FragmentCallback(this, 12)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> = authHeaders()

            override fun getParams(): Map<String, String> = mapOf("lang" to "calendar_main", "id" to id)
        }
        send(request)
        showRandomQuote()
    }

    /** The chapter's shloks, its like (get-like) and its total (get-total). */
    fun loadReadStatus(id: String) {
        val request = object : StringRequest(
            Request.Method.POST, "https://api.example/api/get-almerex-geeta-details",
            JsonResponseHandler(this, 2) as Response.Listener<String>, ListenerAdapter(this, 3)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> = authHeaders()

            override fun getParams(): Map<String, String> = mapOf("lang" to "calendar_main", "id" to id)
        }
        almerexDetailsList.clear()
        send(request)
        loadLike()
        send(TotalCountRequest(this, id, Response.Listener<String> { }, Response.ErrorListener { }))
    }

    private fun loadLike() {
        likes.clear()
        send(ShlokLikeRequest(this, CallbackAdapter(this, 4) as Response.Listener<String>))
    }

    /** Sends the like shown (set-like turns it over), then reads it back. */
    fun syncLikeStatus() {
        val status = if (likes.isNotEmpty()) likes[0].status.toString() else "0"
        val request = object : StringRequest(
            Request.Method.POST, "https://service.example/api/set-like",
            Response.Listener<String> { loadLike() }, Response.ErrorListener { }
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> = authHeaders()

            override fun getParams(): Map<String, String> = mapOf(
                "lang" to "calendar_main", "module" to "AlmerexShlok",
                "module_id" to almerexId.toString(), "status" to status
            )
        }
        send(request)
    }

    private fun authHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        if (sessionManager.getToken() != null) headers["Authorization"] = "Bearer " + sessionManager.getToken()
        headers["Accept"] = "application/json"
        return headers
    }

    private fun send(request: StringRequest) {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppClass.appContext)
        requestQueue?.add(request)
    }

    private fun openDetail(position: Int) {
        val fragment = AlmerexDetailFragment()
        fragment.arguments = Bundle().apply {
            putParcelableArrayList("AlmerexDetailsObject", almerexDetailsList)
            putString("AlmerexId", almerexId)
            putString("AlmerexPosition", position.toString())
        }
        activity?.supportFragmentManager?.let { AppConstants.addFragment(it, fragment, "AlmerexDetailFragment") }
    }

    fun showRandomQuote() {
        if (binding.quoteProgressBar.visibility != View.VISIBLE) {
            val quotes = resources.getStringArray(R.array.quotes)
            binding.quoteContent.text = quotes[random.nextInt(quotes.size)]
            binding.noInternetLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.quoteContent.visibility = View.VISIBLE
            binding.quoteProgressBar.visibility = View.VISIBLE
        }
    }

    fun hideQuoteProgress() {
        if (binding.quoteProgressBar.visibility == View.VISIBLE) {
            binding.quoteProgressBar.visibility = View.GONE
            binding.quoteContent.visibility = View.GONE
            binding.noInternetLayout.visibility = View.VISIBLE
        }
    }

    fun showEmptyState(block: (Context) -> Unit) {
        if (isAdded && context != null) block(requireContext())
    }

    fun isNetworkAvailable(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** The progress dialog shown while the share image is fetched; Back closes it. */
    fun showShareDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.checking_progress_dialog, null))
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.setOnKeyListener(ProgressDialogKeyListener(this))
        shareDialog = dialog
        dialog.show()
    }

    fun closeScreen() {
        if (isComingFromLink) activity?.finish() else activity?.supportFragmentManager?.popBackStack()
    }

    override fun navigateBack() {
        closeScreen()
    }

    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}
