/*
 * Shows subscription plans in a swipeable pager, lets the user unlock content by watching a
 * rewarded ad, and sends the buy button to payment or login. onCreateView builds the pager, uses
 * lockSource to decide whether the ad card and its row are shown, starts a rewarded-ad load and
 * fetches plans with Volley. The plan response fills plans and the adapter, and only then calls
 * setupTabs. Swiping sets selectedPrice, selectedValidity and selectedPlanId, which
 * openPaymentOrLogin later puts into the payment screen's arguments. The login launcher feeds its
 * result back into openPaymentOrLogin, so returning from login checks the session again.
 */
package app.screens

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.BillingClient
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.AppClass
import com.elnevo.hindicalender.java.activity.LoginActivity
import com.elnevo.hindicalender.java.activity.MainActivity
import com.elnevo.hindicalender.kotlin.datamodel.DataPlanBySubscription

import app.calendar3.BaseBindingFragment
import app.horoscope.MandirFragment
import app.player.MyStoriesFragment
import app.plans.PlanAdapter
import session.SessionManager
import constants.AppConstants
import globals.AppGlobals

import adapters.MandirSoundsAdapter
import binding.FragmentAlmerexSubscriptionBinding

import org.json.JSONException
import org.json.JSONObject

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.math.abs

class SubscriptionFragment : BaseBindingFragment<FragmentAlmerexSubscriptionBinding>() {

    /**
     * Both session managers are set in onCreateView when the fragment is attached. The loadPlans
     * headers, openPaymentOrLogin and the unlock-date checks read them, so those must run after
     * onCreateView.
     */
    lateinit var sessionManagerKotlin: session.SessionManager
    lateinit var sessionManagerJava: SessionManager
    @JvmField var firebaseAnalytics: FirebaseAnalytics? = null
    @JvmField var pendingItems = ArrayList<Any>()
    private val productIds = ArrayList<String>()

    /**
     * Holds the loaded rewarded ad until the card is tapped. It is cleared when the ad is shown
     * and when a load fails, and loadRewardedAd only requests a new ad while it is null.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var rewardedAdFailed = false
    private lateinit var adRequest: AdRequest
    private var isAdLoading: Boolean = false
    /**
     * Set to true only from the reward callback, when the user earns the reward from an ad shown
     * through the card.
     */
    @JvmField var isRewardPending: Boolean = false


    /**
     * Whatever the login screen returns, this launcher's callback reruns openPaymentOrLogin, so
     * the login and subscription state is checked again.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    val pagerAdapter by lazy { PlanAdapter() }
    /**
     * Filled by loadPlans and shared with pagerAdapter. onPageSelected indexes into it by page
     * position, so it must stay in step with the adapter.
     */
    var plans = ArrayList<DataPlanBySubscription>()

    /**
     * Read from the arguments in onCreate. It picks which unlock rule controls the ad card, and it
     * is also the result key used to send code 501 back when a subscribed user opens the buy flow.
     */
    @JvmField var lockSource: String? = null



    override val binding by lazy {
        FragmentAlmerexSubscriptionBinding.inflate(layoutInflater)
    }

    @JvmField var priceCache: Int? = null
    /**
     * The three selected values start as null and are set by onPageSelected. A value that is still
     * null is left out of the payment screen's arguments.
     */
    var selectedValidity: String? = null
    var selectedPrice: Int? = null
    var selectedPlanId: Int? = null

    /**
     * Created on the first loadPlans call with the application context, then stopped and cleared
     * in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            bundle.getString("PaymentMethod")
            lockSource = bundle.getString("isComingFromLockObject")
        }
        // registerForActivityResult must be called while the fragment is being created, before it
        // starts, which is why the launcher is registered here rather than on a click.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            openPaymentOrLogin()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The session managers and analytics are created only when the fragment is attached to a
        // context.
        if (isAdded && context != null) {
            sessionManagerJava = SessionManager(requireContext())
            sessionManagerKotlin = session.SessionManager(requireContext())
            firebaseAnalytics =FirebaseAnalytics.getInstance(requireContext())
        }
        adRequest = AdRequest.Builder().build()

        // With clipping off and up to three pages kept off screen, neighbouring plan cards stay
        // rendered beside the current one. ViewPager2's first child is its internal RecyclerView,
        // whose overscroll effect is turned off here.
        binding.viewPager.apply {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        binding.viewPager.adapter = pagerAdapter

        val transformer = CompositePageTransformer()
        // Converts 40dp to pixels with the system display density; at density 2.0 that gives 80
        // px.
        val pageMarginPx = (40 * Resources.getSystem().displayMetrics.density).toInt()
        transformer.addTransformer(MarginPageTransformer(pageMarginPx))
        // Shrink the pages beside the centred one
        transformer.addTransformer { page, position ->
            page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
        }
        // With the scale transformer, the centred page (position 0) keeps full height 1.0, a page
        // half a step away is at 0.925 and a page one step away is at 0.85.
        binding.viewPager.setPageTransformer(transformer)

        binding.header.tvTitle.text = getString(R.string.subscription)
        binding.header.ivAction.visibility = View.GONE

        // A null lockSource and any unlisted value both hide the ad card and its row. The two
        // story sources use setupStoryAds, and the Almerex source applies the same rule inline
        // with its own preference keys.
        lockSource?.let { locks ->
            when (locks) {

                "COMING_WITH_STORIES_LIST_PLAYER_FRAGMENT", "COMING_WITH_MY_STORIES_FRAGMENT" -> {
                    setupStoryAds()
                }

                "COMING_WITH_ALMEREX_LIST_PLAYER_FRAGMENT" -> {

                    // Today and the saved next-unlock time both go through the same
                    // format-then-parse round trip with dd/MM/yyyy, so they are compared in the
                    // same form.
                    val currentDateInMilliSeconds = Calendar.getInstance().time
                    val currentDate = MyStoriesFragment.dateFormatter.formatDate(currentDateInMilliSeconds)
                    val distanceSdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val startDate = distanceSdf.parse(currentDate)
                    val saveNextDateForTwoUnlockAlmerex = MyStoriesFragment.dateFormatter.formatDate(Date(sessionManagerKotlin.appPreface.getLong(
                            "saveNextDateForTwoUnlockAlmerex",                                           0)))
                    val endDate = distanceSdf.parse(saveNextDateForTwoUnlockAlmerex)

                    // Example: if the saved time falls tomorrow, today is before it, so the else
                    // branch runs and the card shows unless saveTwoUnlockAlmerex is 10. Once that
                    // day arrives, the card shows whatever the counter is. A saved value of 0
                    // means no date was stored, and it also takes the else branch.
                    if (!startDate.before(endDate) && sessionManagerKotlin.appPreface.getLong("saveNextDateForTwoUnlockAlmerex", 0) != 0L) {
                        binding.card.visibility = View.VISIBLE
                        Log.d("TAG", "setAdsForStories: setAdsForCommon Block 2 = startDate = $startDate    ---->>     endDate = $endDate")

                    } else {
                        if (sessionManagerKotlin.appPreface.getInt("saveTwoUnlockAlmerex", 0) == 10) {
                            binding.lin.visibility = View.GONE
                            binding.card.visibility = View.GONE
                        } else {
                            binding.card.visibility = View.VISIBLE
                        }
                        Log.d("TAG", "setAdsForStories: setAdsForCommon Block 1 = startDate = $startDate    ---->>     endDate = $endDate")
                    }
                }

                else -> {
                    binding.lin.visibility = View.GONE
                    binding.card.visibility = View.GONE
                }
            }
        } ?: run {

            binding.lin.visibility = View.GONE
            binding.card.visibility = View.GONE
        }

        productIds.add("android.test.purchased")

        // The listener is kept in purchasesUpdatedListener and passed to a new BillingClient that
        // has pending purchases enabled.
        purchasesUpdatedListener = PurchaseUpdateListener(this)
        BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener(purchasesUpdatedListener).build()
        // Both the ad load and the plan load start on every view creation, and each reports back
        // later through its own callback.
        loadRewardedAd()
        loadPlans()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called from the plan response once the adapter has its data, so the mediator builds tabs for
     * the items already loaded and the page callback below can index into plans.
     */
    fun setupTabs() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                Log.d("TAG", "onPageScrollStateChanged: SabsePehleKonsaChaltaHai Block 1")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d("TAG", "onPageScrollStateChanged: SabsePehleKonsaChaltaHai Block 2")
            }

            override fun onPageSelected(position: Int) {
                // The getOrNull check stops a position past the end of the list from indexing out
                // of range; in that case nothing is changed.
                if (plans.isNotEmpty() && plans.getOrNull(position) != null) {
                    Log.d("TAG", "inItInitialize: IsItRunning yessssss")
                    selectedPrice = plans[position].price
                    selectedValidity = plans[position].validity
                    selectedPlanId = plans[position].id
                    var show: String?
                    if (plans.isNotEmpty()) {
                        // A validity below 12 gives a per-month label and 12 or more a per-year
                        // label. For example, price 999 with validity "12" shows Buy now at
                        // ₹999/year.
                        if (plans[position].validity.toInt() < 12) {
                            show = "month"
                            binding.tvPrice.text = "Buy now at ₹${plans[position].price}/" + show
                        } else{
                            show = "year"
                            binding.tvPrice.text = "Buy now at ₹${plans[position].price}/" + show
                        }
                    } else show = ""
                    binding.tvPrice.text = "Buy now at ₹${plans[position].price}/" + show
                }
                Log.d("TAG", "onPageScrollStateChanged: SabsePehleKonsaChaltaHai Block 3")
            }
        })
    }

    /**
     * Applies the unlock-date rule for the story sources, using the stories keys for the saved
     * next-unlock time and counter, and sets the card and row visibility from the result.
     */
    fun setupStoryAds() {

        val currentDateInMilliSeconds = Calendar.getInstance().time
        val currentDate = MyStoriesFragment.dateFormatter.formatDate(currentDateInMilliSeconds)
        val distanceSdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val startDate = distanceSdf.parse(currentDate)
        val saveNextDateForTwoUnlockStories = MyStoriesFragment.dateFormatter.formatDate(
            Date(sessionManagerKotlin.appPreface.getLong("saveNextDateForTwoUnlockStories", 0))
        )
        val endDate = distanceSdf.parse(saveNextDateForTwoUnlockStories)

        // Same rule as the Almerex branch. The card shows once today is on or after the saved day.
        // With no saved day, or before it, the card hides only when the counter equals 10.
        if (!startDate.before(endDate) && sessionManagerKotlin.appPreface.getLong("saveNextDateForTwoUnlockStories", 0) != 0L) {
            binding.card.visibility = View.VISIBLE
            Log.d("TAG", "setAdsForStories: setAdsForCommon Block 2 = startDate = $startDate    ---->>     endDate = $endDate")

        } else {
            if (sessionManagerKotlin.appPreface.getInt("saveTwoUnlockStories", 0) == 10) {
                binding.lin.visibility = View.GONE
                binding.card.visibility = View.GONE
            } else {
                binding.card.visibility = View.VISIBLE
            }
            Log.d("TAG", "setAdsForStories: setAdsForCommon Block 1 = startDate = $startDate    ---->>     endDate = $endDate")

        }
    }

    /**
     * Requests an ad only when none is held. On success the callback stores the ad and clears
     * rewardedAdFailed; on failure it clears the ad and sets rewardedAdFailed. Both paths reset
     * isAdLoading.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            isAdLoading = true
            // A fresh AdRequest is built for each load.
            adRequest = AdRequest.Builder().build()
            RewardedAd.load(requireContext(), AppConstants.REWARDED_AD_UNIT_ID, adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.message)
                        isAdLoading = false
                        rewardedAd = null
                        rewardedAdFailed = true
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        Log.d("TAG", "Ad was loaded.")
                        rewardedAd = ad
                        rewardedAdFailed = false
                        isAdLoading = false
                    }
                })
        }
    }

//**************************************************************Fetch Product Details*************************************************************************//
    fun loadPlans() {
        // The response needs success to be true, a planDetails object and a non-empty validity
        // array. If any of these is missing, or on a JSON or network error, the code only hides
        // the progress bar and leaves plans and the pager unchanged.
        val url = "https://plans.example/api/get-plan/calendar_main"
        val stringRequest = object : StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                try {
                    val json = JSONObject(response)
                    val success = json.optBoolean("success")

                    if (!success) {
                        // No plans or API failure
                        binding.progressBar.visibility = View.GONE
                        return@Listener
                    }

                    val planDetails = json.optJSONObject("planDetails")
                    if (planDetails == null) {
                        binding.progressBar.visibility = View.GONE
                        return@Listener
                    }

                    val validityArray = planDetails.optJSONArray("validity")
                    if (validityArray == null || validityArray.length() == 0) {
                        binding.progressBar.visibility = View.GONE
                        return@Listener
                    }

                    val parsedPlans = mutableListOf<DataPlanBySubscription>()
                    for (i in 0 until validityArray.length()) {
                        // Entries that are not JSON objects are skipped. Missing fields fall back
                        // to price 0, validity "N/A", id 0 and status 0, and the other model
                        // fields get empty strings or null.
                        val plan = validityArray.optJSONObject(i) ?: continue

                        val price = plan.optInt("price", 0)
                        val validity = plan.optString("validity", "N/A")
                        val id = plan.optInt("id")
                        val master_flag = plan.optInt("master_flag", 0)
                        val status = plan.optInt("status", 0)
                        parsedPlans.add(DataPlanBySubscription(created_at = "", description = "", id = id, name = "", price = price, status = status.toString(), subscription_for = null, updated_at = "", validity = validity))
                    }

                    // New plans are appended to the existing list, so each successful call adds to
                    // it. The adapter gets that same list and is then told to redraw everything.
                    plans.addAll(parsedPlans)
                    pagerAdapter.plans = plans
                    pagerAdapter.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                    setupTabs()

                } catch (e: JSONException) {
                    binding.progressBar.visibility = View.GONE
                }
            },
            Response.ErrorListener { error ->
                // Handle generic network or timeout
                binding.progressBar.visibility = View.GONE
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                // The bearer Authorization header is added only when the session holds a token;
                // the JSON Accept header is always sent.
                val headers: MutableMap<String, String> = HashMap()

                if (sessionManagerJava.getToken() != null) {


                    headers["Authorization"] = "Bearer ${sessionManagerJava.getToken()}"

                }
                headers["Accept"] = "application/json"

                return headers
            }
        }

        // Initialize queue if not already
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppClass.appContext)
        }
        requestQueue?.add(stringRequest)

        // The spinner is shown once the request is queued, and every response path above hides it
        // again.
        binding.progressBar.visibility = View.VISIBLE
    }

    private lateinit var purchasesUpdatedListener: PurchaseUpdateListener
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.header.ivBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }

        // The buy button starts the same flow that runs when the user returns from login.
        binding.btnStartPremium.setOnClickListener { openPaymentOrLogin() }

        binding.btnRetry.setOnClickListener {
            // Code 515 is delivered to whichever listener is registered under the
            // "AlmerexFragment" key.
            parentFragmentManager.setFragmentResult( "AlmerexFragment", bundleOf("bundleKey" to 515))
        }

        binding.card.setOnClickListener {
            // Taps do nothing until an ad has loaded. A shown ad is dropped at once and a
            // replacement load starts, so the same ad object is never shown twice.
            rewardedAd?.let { ad ->
                ad.show(requireActivity()) { isRewardPending = true }
                rewardedAd = null
                loadRewardedAd()
            }
        }

        binding.tvSkip.setOnClickListener { closeScreen() }
    }

    /**
     * Login status 1 counts as logged in. A subscribed user leaves this screen, and the listener
     * registered under lockSource gets code 501; other logged-in users are sent to the payment
     * screen with the selected plan.
     */
    fun openPaymentOrLogin() {
        if (sessionManagerJava.getLoginStatus() == 1) {

            if (sessionManagerJava.isSubscribed()) {
                // Already subscribed
                Log.d("TAG", "checkLoginAndSendToAnotherScreen: Block 1 = Yes User Subscribed")

                closeScreen()

                lockSource?.let { source ->
                    activity?.supportFragmentManager?.setFragmentResult(source, bundleOf("bundleKey" to 501))
                }




            } else {
                // Not subscribed yet → go to payment
                MandirSoundsAdapter.showMediaPlayerSnackbar()
                MandirFragment.resetUi()
                val upgradeScreen = PaymentMethodFragment()
                // The keys Price, validity and plan_id are written only for values the pager has
                // set.
                val bundle = Bundle().apply {
                    selectedPrice?.let { putInt("Price", it) }
                    selectedValidity?.let { putString("validity", it) }
                    selectedPlanId?.let { putInt("plan_id", it) }
                }
                upgradeScreen.arguments = bundle
                val fm = requireActivity().supportFragmentManager
                // The payment screen is added to the activity's fragment manager under the
                // SelectPaymentMethodFragment tag.
                AppConstants.addFragment(
                    fm,
                    upgradeScreen,
                    "SelectPaymentMethodFragment"
                )
            }

        } else {

            // User not logged in → send to login
            AppGlobals.testingConfigValue = "MyStoriesFragmentLoginRequired"
            // The login screen is launched only while MainActivity.instance is set; otherwise
            // nothing happens here.
            MainActivity.instance?.let {
                loginLauncher?.launch(
                    Intent(MainActivity.instance, LoginActivity::class.java)
                )
            }
        }
    }

    /**
     * Stopping the queue and clearing the field means the next loadPlans call after the fragment
     * is recreated builds a new queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Back navigation pops this screen off the activity's back stack, the same as the skip text.
     */
    override fun navigateBack() = closeScreen()

    fun closeScreen() {
        requireActivity().supportFragmentManager.popBackStack()
    }


}
