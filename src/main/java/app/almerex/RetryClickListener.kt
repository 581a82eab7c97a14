package app.almerex

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import app.player.ShareImageTask
import app.player.StoriesPlayerFragment
import app.screens.PaymentMethodFragment
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity

/**
 * caseId picks both the action and the type that target must have; a mismatch throws
 * ClassCastException at the cast.
 */
class RetryClickListener(private val target: Any, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                target as AlmerexPlayerFragment
                val activity = target.activity
                if (activity != null) {
                    val manager = activity.supportFragmentManager
                    if (manager != null) {
                        manager.popBackStack()
                    }
                }
            }
            1 -> {
                target as PaymentMethodFragment
                val connectivityManager =
                    target.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // activeNetworkInfo is null when there is no default network. Only a connected
                // network hides the no-internet layout.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // Internet is available
                    target.binding.noInternetLayout.container.visibility = View.GONE
                    // Both checks run independently, so a stored purchase and stored payment data
                    // can each trigger a verification in the same click.
                    if (target.pendingId == 88) {
                        target.lastPurchase?.let { purchase ->
                            target.verifySubscription(
                                purchase, null
                            )
                        }
                        target.razorpayPaymentData?.let { data ->
                            target.verifySubscription(
                                null, data
                            )
                        }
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
            2 -> {
                target as RingingActivity
                // The icon changes only when a ringtone is actually playing, so a second tap does
                // nothing.
                if (target.ringtone.isPlaying) {
                    target.binding.muteButton.setImageResource(R.drawable.ic_mute)
                    target.ringtone.stop()
                }
            }

            else -> {
                target as StoriesPlayerFragment
                // getOrNull keeps an out-of-range currentPosition from throwing. The position is
                // read before the thread starts, so the task uses the index from the moment of the
                // click.
                if (StoriesPlayerFragment.playlist.getOrNull(StoriesPlayerFragment.currentPosition) != null) {
                    val type = StoriesPlayerFragment.playlist[StoriesPlayerFragment.currentPosition].type
                    if (type != null) {
                        val position = StoriesPlayerFragment.currentPosition
                        try {
                            target.showProgressDialog()
                            val task = ShareImageTask(target, position, type)
                            // The catch covers only creating and starting the thread; exceptions
                            // inside the task happen on that thread and are not caught here.
                            Thread(task).start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
