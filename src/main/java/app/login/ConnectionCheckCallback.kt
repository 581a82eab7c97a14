/*
 * Dismisses the login fragment's dialog once the device reports a connected network; it ignores
 * the passed Context and uses the fragment's activity, which must be attached.
 */
package app.login

import android.content.Context
import android.net.ConnectivityManager

class ConnectionCheckCallback(private val fragment: MobileLoginFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val cm = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
            fragment.dialog.dismiss()
        }
    }
}
