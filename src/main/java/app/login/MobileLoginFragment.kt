/*
 * Phone-number login screen. The lazy binding inflates the layout and checks that the required
 * child views exist. onCreateView hooks the focus listener, and onViewCreated opens the system
 * phone-number hint picker under request code 9 and wires the two buttons. When the picker
 * returns, onActivityResult puts the last ten characters of the chosen number into the input
 * field. runWithContext and isNetworkConnected are helpers for callers, and navigateBack pops the
 * activity's fragment back stack.
 */
package app.login

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.almerex.ActionClickListener
import app.calendar3.BaseBindingFragment
import binding.MobileLoginBinding
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.elnevo.hindicalender.R

class MobileLoginFragment : BaseBindingFragment<MobileLoginBinding>(), View.OnFocusChangeListener {

    /**
     * Views are checked in a fixed order, and missingId always holds the one being checked, so the
     * exception names the first view that is absent. checkBoxWhatsapp and otp must exist but are
     * not passed to the binding.
     */
    override val binding: MobileLoginBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_mobile_login, null, false)
        // id of the view that is checked last, reported when it is missing
        var missingId = R.id.checkBoxWhatsapp
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkBoxWhatsapp) as CheckBox? != null) {
            missingId = R.id.generate_otp
            val generateOtp = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.generate_otp) as Button?
            if (generateOtp != null) {
                missingId = R.id.ivBack
                val ivBack = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
                if (ivBack != null) {
                    missingId = R.id.mobile_number
                    val mobileNumber = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mobile_number) as EditText?
                    if (mobileNumber != null) {
                        missingId = R.id.otp
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.otp) as TextView? != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return@lazy MobileLoginBinding(view as LinearLayout, generateOtp, ivBack, mobileNumber)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    lateinit var dialog: Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This is the first read of binding, so it triggers the lazy inflation before
        // super.onCreateView runs.
        binding.mobileNumber.onFocusChangeListener = this
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hintRequest = HintRequest.Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                         .setShowAddAccountButton(false)
                        .build())
                .setEmailAddressIdentifierSupported(false)
                .setPhoneNumberIdentifierSupported(true)
                .build()
        val alcanContext = requireActivity()
        val credentialsClient = Credentials.getClient(alcanContext, CredentialsOptions.DEFAULT)
        // The picker is limited to phone numbers, offers a cancel button and hides the add-account
        // option.
        val intent: PendingIntent = credentialsClient.getHintPickerIntent(hintRequest)

        try {
            // Request code 9 is matched in onActivityResult; a failed launch is only logged, and
            // the screen still works with manual entry.
            startIntentSenderForResult(intent.intentSender, 9, null, 0, 0, 0, null)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
        binding.generateOtp.setOnClickListener(ActionClickListener(this, 1))
        binding.ivBack.setOnClickListener{
            navigateBack()
        }
    }
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == binding.mobileNumber.id) {
            // The soft keyboard is hidden only when the phone field loses focus; gaining focus
            // changes nothing here.
            if (!hasFocus) {
                val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9 && resultCode == Activity.RESULT_OK){
            val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
            Log.d("TAG", "onActivityResult: phone = " + credential?.id)
            // Keeps at most the last ten characters: "+911234567890" (13 long) becomes
            // substring(3), "1234567890", while "12345" is kept whole.
            binding.mobileNumber.setText(credential?.id?.let {
                it.substring(
                    it.length - if (10 > it.length) it.length else 10
                )
            })
        }
    }

    /**
     * Runs the action with the context as receiver only while the fragment is attached; otherwise
     * it does nothing.
     */
    fun runWithContext(action: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().action()
        }
    }

    /**
     * The same test ConnectionCheckCallback uses: it is true only when an active network exists
     * and reports itself connected.
     */
    fun isNetworkConnected(): Boolean {
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun navigateBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }
    companion object {
        const val INITIAL_STATE = 0
    }
}
