/*
 * Runs the phone-number OTP step of login. When the view is created it registers an SMS consent
 * broadcast receiver, starts the SMS User Consent API, reads the phone number from the arguments
 * and either requests an OTP or shows a retry dialog when offline. Six single-character boxes are
 * chained by text watchers and key listeners, so focus moves forward as digits are typed and back
 * on delete. The Verify button posts their joined text with the phone number. All network calls
 * share one lazily created Volley queue, and a countdown timer drives a circular progress bar and
 * the resend link.
 */
package app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.elnevo.hindicalender.R

import app.ads.ApiCallback
import app.callback.BundleCreator
import app.horoscope.ClickDispatcher
import app.calendar3.BaseBindingFragment
import binding.FragmentVerifyPhoneBinding
import app.callback.ResultCallbacks
import app.datastore.CallbackAdapter
import app.datastore.MultiCallback
import dispatch.OtpVerifyCallback
import app.dispatch.SubscriptionStatusCallback
import navigation.BackClickListener
import session.SessionManager
import kotlin.properties.Delegates

/**
 * Registered as the focus listener of the sixth OTP box in onViewCreated.
 */
class VerifyPhoneFragment : BaseBindingFragment<FragmentVerifyPhoneBinding>(), View.OnFocusChangeListener {
    lateinit var sessionManager: SessionManager
    /**
     * The six OTP boxes in screen order, assigned in onViewCreated.
     */
    lateinit var edit: Array<EditText>
    /**
     * Shared by requestOtp, checkSubscription, verifyOtp and fetchSubscriptionStatus. It stays
     * null until one of them runs while the fragment is attached.
     */
    var requestQueue: RequestQueue? = null
    @JvmField var phoneNumber: String? = null
    /**
     * Assigned only by startCountdownTimer, which cancels the previous timer before replacing it.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * Reading this before startCountdownTimer sets it throws IllegalStateException.
     */
    var tickCount: Int by Delegates.notNull()
    /**
     * Serves as the progress bar's secondary progress in onViewCreated. startCountdownTimer resets
     * it to 59.
     */
    var timerMax = 9
    @JvmField var resendEnabled = false
    @JvmField var attemptCount = 0
    @JvmField var lastPhoneNumber: String? = null
    @JvmField var statusCode = 0
    /**
     * Assigned by showRetryDialog each time it runs.
     */
    lateinit var dialog: Dialog

    /**
     * Inflated on first access. The same binding instance is then reused for the fragment's
     * lifetime.
     */
    override val binding: FragmentVerifyPhoneBinding by lazy {
        FragmentVerifyPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Handles the Play services SMS-retrieved broadcast. It is registered in onViewCreated and
     * unregistered in onDestroy.
     */
    val smsReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // The non-null cast means a broadcast that arrives without extras throws here
                // instead of being skipped.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    com.google.android.gms.common.api.CommonStatusCodes.SUCCESS -> {
                        // On success the extras hold a consent Intent that shows the system prompt
                        // asking the user to share the message. Its result goes to MultiCallback
                        // through consentLauncher.
                        val messageIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // The launch happens only while the fragment is attached. Exceptions
                            // from it are logged and swallowed, so the receiver never crashes the
                            // app.
                            checkIfFragmentAttached { consentLauncher.launch(messageIntent) }
                        } catch (e: ActivityNotFoundException) {
                            Log.d("TAG", "onReceive: ActivityNotFoundException")
                        } catch (e: RuntimeException) {
                            Log.d("TAG", "onReceive: Runtime Exception")
                        }
                    }
                    // Timeouts are only logged. Any other status code matches no branch and is
                    // ignored.
                    com.google.android.gms.common.api.CommonStatusCodes.TIMEOUT -> Log.d("TAG", "onReceive: CommonStatusCodes.TIMEOUT")
                }
            }
        }

    }

    /**
     * Builds the OTP request with a CallbackAdapter tagged OTP_REQUEST. If no queue exists yet and
     * the fragment is detached, the request is dropped without any callback.
     */
    fun requestOtp(number : String) {
        val scsListener = CallbackAdapter(this , OTP_REQUEST)
        val requestOtp = OtpRequest(number, scsListener)
        if (requestQueue == null) {
            if (isAdded && context != null) {
                requestQueue = Volley.newRequestQueue(requireContext())
                requestQueue?.add(requestOtp)
            }
        }else requestQueue!!.add(requestOtp)
    }
    /**
     * Same queue pattern as requestOtp. Success goes to GetProfileResponseListener, and errors go
     * to ApiCallback tagged ERROR_CALLBACK.
     */
    fun checkSubscription() {
        val successCallback = GetProfileResponseListener(this)
        val errorCallback = ApiCallback(this , ERROR_CALLBACK)

        val request = ProfileRequest(this, successCallback, errorCallback)

        // Initialize request queue lazily
        if (requestQueue == null) {
            if (isAdded && context != null) {
                requestQueue = Volley.newRequestQueue(requireContext())
                requestQueue?.add(request)
            }
        }else requestQueue!!.add(request)
    }
    /**
     * Posts the phone number and entered code. Success goes to OtpVerifyCallback with the phone,
     * and failure goes to ResultCallbacks tagged OTP_VERIFICATION.
     */
    fun verifyOtp(phone: String, otp: String) {
        val scsCallback = OtpVerifyCallback(this, phone)
        val errorCallback =  ResultCallbacks(this, OTP_VERIFICATION)
        val request = LoginRequest(phone, otp, scsCallback, errorCallback)

        if (requestQueue == null) {
            if (isAdded && context != null) {
                requestQueue = Volley.newRequestQueue(requireContext())
                requestQueue?.add(request)
            }
        }else requestQueue!!.add(request)
    }

    /**
     * A POST request whose params Volley's StringRequest sends as a form-encoded body.
     */
    class LoginRequest(
        private val phone: String,
        private val otp: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(Request.Method.POST, LOGIN_URL, listener, errorListener) {

        override fun getParams(): Map<String, String> {
            val params = HashMap<String, String>()
            params["phone"] = phone
            params["otp"] = otp

            return params
        }
    }
    /**
     * The request reads the session token when Volley asks for its headers. sessionManager must
     * therefore already be set by onViewCreated, or the lateinit access throws.
     */
    fun fetchSubscriptionStatus() {
        val successCallback = SubscriptionStatusCallback(this, SUBSCRIPTION_REQUEST)
        val request = SubscriptionStatusRequest(this, successCallback)

        // Initialize request queue lazily
        if (requestQueue == null) {
            if (isAdded && context != null) {
                requestQueue = Volley.newRequestQueue(requireContext())
                requestQueue?.add(request)
            }
        }else requestQueue!!.add(request)
    }

    /**
     * Runs the block with the fragment's Context as receiver, and only while the fragment is
     * added. Otherwise it does nothing, without reporting that.
     */
    fun checkIfFragmentAttached(block: Context.() -> Unit) {

        if (isAdded && context != null) {
            block(requireContext())
        }
    }
    /**
     * Holds a fragment reference so the bearer token is read at send time rather than at
     * construction. Errors go to the shared BundleCreator.ERROR_LISTENER.
     */
    class SubscriptionStatusRequest(
        private val fragment: VerifyPhoneFragment,
        successCallback: Response.Listener<String>
    ) : StringRequest(Request.Method.POST, SUBSCRIPTION_STATUS_URL, successCallback, BundleCreator.ERROR_LISTENER) {

        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()
            // Reading sessionManager.token throws if sessionManager was never initialised.
            headers["Authorization"] = "Bearer " + fragment.sessionManager.token
            headers["Accept"] = "application/json"
            return headers
        }

        @Throws(AuthFailureError::class)
        override fun getParams(): Map<String, String> {

            // Fixed form fields; nothing here depends on the user or the phone number.
            return mapOf(
                "lang" to "calendar_main",
                "subscription_for" to "Almerex",
            )
        }
    }
    /**
     * When nothing has focus, a fresh View is used. That View is not attached to a window, so its
     * window token is null.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Returns true only when there is an active network and it reports connected. requireActivity
     * throws if the fragment is detached.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Setting secondaryProgress to the max keeps the full track drawn while primary progress fills
     * it. For example, tick 30 of max 59 fills about half the ring.
     */
    fun updateProgress(tickNo: Int, maxSize: Int) {
        binding.viewProgressBar.max = maxSize
        binding.viewProgressBar.secondaryProgress = maxSize
        binding.viewProgressBar.progress = tickNo
        Log.d("TAG", "TestingCountDown: inside setProgress")
    }
    /**
     * Registered in a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    val consentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MultiCallback(this),
    )

    /**
     * Builds a new untitled dialog with a transparent background on each call. The retry button
     * goes to ClickDispatcher with code 3, and back-key handling goes to ActivityBackKeyListener.
     * The dialog is shown only if the activity is not finishing.
     */
    fun showRetryDialog() {
        checkIfFragmentAttached {
            dialog = Dialog(this)
            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.custom_dialog)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                findViewById<Button>(R.id.btn_retry)!!.setOnClickListener(ClickDispatcher(this@VerifyPhoneFragment, 3))
                setOnKeyListener(ActivityBackKeyListener(this@VerifyPhoneFragment))
                if (!(requireActivity().isFinishing)){
                    show()
                    Log.d("TAG", "Fragment is Finishing, In : If")
                }else Log.d("TAG", "Fragment is Finishing, InElse")

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startCountdownTimer() {
        binding.tvTimer.apply {
            // 60 one-second ticks, minus one, gives a progress max of 59.
            timerMax = (60 * 1) - 1
            // On the first call the lateinit timer is still unset. The access throws and the catch
            // block absorbs it.
            try { countDownTimer.cancel(); Log.d("TAG", "TestingCountDown: in try block") }
            catch (e: Exception) { Log.d("TAG", "TestingCountDown: in catch block") }
            tickCount = 1
            // Counts down 60 000 ms, ticking every 1000 ms. The shown seconds come from integer
            // division, so 59 999 ms remaining displays as 59s.
            countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Progress uses the count before it is incremented. The first tick shows 1 of
                    // 59, then each later tick advances by one.
                    updateProgress(tickCount, timerMax)
                    tickCount++
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.resendOtp.visibility = View.GONE
                    text = (millisUntilFinished / 1000).toString() + "s"
                    Log.d("TAG", "TestingCountDown: inside onTick")
                }

                // Hides the progress ring and shows the resend link. The final progress value is
                // then drawn.
                override fun onFinish() {
                    binding.progressLayout.visibility = View.GONE
                    binding.resendOtp.visibility = View.VISIBLE
                    updateProgress(tickCount, timerMax)
                    Log.d("TAG", "TestingCountDown: inside onFinish")
                }
            }.start()
        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException. That and
     * any other exception are only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (activity != null) { requireActivity().unregisterReceiver(smsReceiver) }
        } catch (e: Exception) {
            Log.d("TAG", "onDestroy: ${e.message}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only Play services may deliver the consent broadcast
        requireActivity().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        // A null sender means the consent prompt is offered for a matching SMS from any number.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)

        // Must be set before any subscription request sends, since its headers read the token.
        sessionManager = SessionManager(requireContext())

        edit = arrayOf(
            binding.otpBox1,
            binding.otpBox2,
            binding.otpBox3,
            binding.otpBox4,
            binding.otpBox5,
            binding.otpBox6
        )

        // Rotates the ring by -90 degrees about its centre, so progress starts at the top.
        // fillAfter keeps that rotation after the animation ends.
        val rotateAnimation = RotateAnimation(
            0f, -90f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.fillAfter = true
        binding.viewProgressBar.startAnimation(rotateAnimation)
        binding.viewProgressBar.secondaryProgress = timerMax
        binding.viewProgressBar.progress = 0

        // If the argument is missing, no OTP is requested and the label shows the text "null".
        phoneNumber = arguments?.getString("phoneNumber")
        Log.d("TAG", "onViewCreated: phoneNumber = $phoneNumber")
        binding.tvPhoneNumber.text = " $phoneNumber"
        phoneNumber?.let {
            if (isNetworkAvailable()) requestOtp(it) else showRetryDialog()
        }

        binding.verify.setOnClickListener {
                // Empty boxes add nothing, so a partly filled form sends a code shorter than six
                // characters.
                val enteredOtp = (
                        binding.otpBox1.text.toString() +
                                binding.otpBox2.text.toString() +
                                binding.otpBox3.text.toString() +
                                binding.otpBox4.text.toString() +
                                binding.otpBox5.text.toString() +
                                binding.otpBox6.text.toString()
                        )
                // Throws if no phoneNumber argument was supplied.
                verifyOtp(phoneNumber!!, enteredOtp)
        }
        binding.resendOtp.setOnClickListener(SubmitClickListener(this))
        binding.ivBack.setOnClickListener(BackClickListener(this, 2))

        // Each watcher advances focus to the next box, and the last one closes the keyboard.
        binding.otpBox1.addTextChangedListener(OtpTextWatcher(binding.otpBox1, binding.otpBox2))
        binding.otpBox2.addTextChangedListener(OtpTextWatcher(binding.otpBox2, binding.otpBox3))
        binding.otpBox3.addTextChangedListener(OtpTextWatcher(binding.otpBox3, binding.otpBox4))
        binding.otpBox4.addTextChangedListener(OtpTextWatcher(binding.otpBox4, binding.otpBox5))
        binding.otpBox5.addTextChangedListener(OtpTextWatcher(binding.otpBox5, binding.otpBox6))
        binding.otpBox6.addTextChangedListener(OtpTextWatcher(binding.otpBox6, null))

        // Each key listener steps back to the previous box. The first box has none.
        binding.otpBox1.setOnKeyListener(OtpKeyListener(binding.otpBox1, null))
        binding.otpBox2.setOnKeyListener(OtpKeyListener(binding.otpBox2, binding.otpBox1))
        binding.otpBox3.setOnKeyListener(OtpKeyListener(binding.otpBox3, binding.otpBox2))
        binding.otpBox4.setOnKeyListener(OtpKeyListener(binding.otpBox4, binding.otpBox3))
        binding.otpBox5.setOnKeyListener(OtpKeyListener(binding.otpBox5, binding.otpBox4))
        binding.otpBox6.setOnKeyListener(OtpKeyListener(binding.otpBox6, binding.otpBox5))

        binding.otpBox6.setOnFocusChangeListener(this)
    }

    /**
     * Pops the host activity's fragment back stack.
     */
    override fun navigateBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) { }

    /**
     * After an edit leaves a box holding exactly one character, focus moves to the next box. In
     * the sixth box the keyboard is hidden instead. A view whose id matches no OTP box is ignored.
     */
    inner class OtpTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                binding.otpBox1.id -> if (text.length == 1) nextView!!.requestFocus()
                binding.otpBox2.id -> if (text.length == 1) nextView!!.requestFocus()
                binding.otpBox3.id -> if (text.length == 1) nextView!!.requestFocus()
                binding.otpBox4.id -> if (text.length == 1) nextView!!.requestFocus()
                binding.otpBox5.id -> if (text.length == 1) nextView!!.requestFocus()
                binding.otpBox6.id -> {
                    if (text.length == 1) {
                        // Skipped when the fragment has no activity.
                        activity?.let { hideKeyboard(it) }
                    }
                }
            }
        }
    }

    /**
     * On a delete key-down in an empty box other than the first, clears the previous box, focuses
     * it and consumes the event. For example, if box 3 is empty, pressing delete clears box 2 and
     * moves focus there. Every other key returns false, so the EditText handles it normally.
     */
    inner class OtpKeyListener(private val currentView: EditText, private val prevView: EditText?) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL && currentView.id != binding.otpBox1.id) {
                    if (currentView.text.isEmpty()) {
                        prevView!!.setText(null)
                        prevView.requestFocus()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Endpoint URLs and the integer tags passed to the callback adapters above.
     */
    companion object {
        private const val LOGIN_URL = "https://api-server.example/api/login"
        private const val SUBSCRIPTION_STATUS_URL = "https://api-server.example/api/subscription-status"
        private const val SUBSCRIPTION_REQUEST = 4
        private const val OTP_VERIFICATION = 4
        private const val OTP_REQUEST = 6
        private const val ERROR_CALLBACK = 0
    }
}
