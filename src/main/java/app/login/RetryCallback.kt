package app.login

import android.content.Context
import android.net.ConnectivityManager

/**
 * The OTP screen's retry: the no-internet dialog closes only once a connected network exists.
 * Same check as ConnectionCheckCallback on the mobile-number screen.
 */
class RetryCallback(private val fragment: VerifyPhoneFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val cm = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            fragment.dialog.dismiss()
        }
    }
}
