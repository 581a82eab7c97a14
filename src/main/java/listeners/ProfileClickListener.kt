/*
 * Handles clicks, with code choosing what happens. Code 0 finishes MyProfileActivity. Any other
 * code treats source as SubscriptionFragment2 and checks for an active network. When online, it
 * hides the fragment's no-internet layout and starts the fetch that matches planId; when offline,
 * it only shows a short toast.
 */
package listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Toast
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity
import app.screens.SubscriptionFragment2

class ProfileClickListener(private val source: Any, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> {
                (source as MyProfileActivity).finish()
            }
            else -> {


                val s = source as SubscriptionFragment2
                val connectivityManager =
                    s.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when no network is active, and comparing with true
                // turns that null into false.
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                val isConnected: Boolean = activeNetwork?.isConnected == true

                if (isConnected) {

                    // The layout is hidden before the planId dispatch, so any planId other than
                    // 79, 81 or 82 only hides it and fetches nothing.
                    s.binding.noInternetLayout.visibility = View.GONE
                    when (s.planId) {
                        79 -> {
                            s.binding.noInternetLayout.visibility = View.GONE
                            s.fetchSubscriptionHistory()
                        }
                        81 -> {
                            // For 81, the fetch runs only when both subscriptionFor and
                            // pendingPlanId are non-null; otherwise nothing is requested, even
                            // though the layout was already hidden.
                            s.subscriptionFor?.let {
                                s.pendingPlanId?.let { it1 ->
                                    s.binding.noInternetLayout.visibility = View.GONE
                                    s.fetchPlanById(it1.toInt(), )
                                }
                            }
                        }
                        82 -> {
                            s.binding.noInternetLayout.visibility = View.GONE
                            s.fetchSubscription()

                        }
                    }

                } else Toast.makeText(
                    s.requireContext(),
                    "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें",
                    Toast.LENGTH_SHORT
                ).show()


            }
        }
    }
}
