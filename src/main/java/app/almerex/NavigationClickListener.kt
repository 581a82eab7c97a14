/*
 * Handles two click actions on binding fragments, chosen by caseId. One starts a background share
 * task behind a share dialog, and the other retries loading subscription plans after checking
 * connectivity.
 */
package app.almerex

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import app.calendar3.BaseBindingFragment
import app.screens.SubscriptionFragment

/**
 * caseId 0 requires a ReadAlmerexGeetaFragment; any other value requires a SubscriptionFragment,
 * and a wrong type throws at the cast.
 */
class NavigationClickListener(private val target: BaseBindingFragment<*>, private val caseId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                target as ReadAlmerexGeetaFragment
                // The try only covers work on the calling thread: showing the dialog and starting
                // the thread. Anything ShareReadTask throws on its own thread is not caught here.
                try {
                    target.showShareDialog()
                    val task = ShareReadTask(target)
                    Thread(task).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                target as SubscriptionFragment
                val connectivityManager =
                    target.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // Connectivity is read fresh on each click. When offline, noInternetView stays
                // visible and only the toast is shown.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // Internet is available
                    target.binding.noInternetView.visibility = View.GONE
                    // The no-internet view is hidden on any successful check, but loadPlans runs
                    // only when priceCache equals 79.
                    if (target.priceCache == 79) {
                        target.loadPlans()
                    }


                } else {
                    Toast.makeText(
                        target.requireContext(),
                        "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें",
                        Toast.LENGTH_SHORT
                    ).show()
                    // No internet
                }

            }
        }
    }
}
