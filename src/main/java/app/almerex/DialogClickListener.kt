/*
 * Routes a dialog button click to one of several screens, using caseId to pick both the branch and
 * the concrete type that target is cast to. caseId 0 and any value above 3 drive the two audio
 * players, 1 retries a pending load on GeetaFragment, 2 handles the contact screen's network
 * dialog, and 3 snoozes an alarm. A target of the wrong type for its caseId throws
 * ClassCastException at the cast. The network branches read ConnectivityManager at click time, so
 * each press rechecks connectivity.
 */
package app.almerex

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Toast
import app.player.StoriesPlayerFragment
import app.screens.ContactUsFragment
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity

class DialogClickListener(private val target: Any, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                target as AlmerexPlayerFragment
                // exoPlayer lives in the companion object and is shared by every instance, so the
                // player is created lazily here before playPrevious uses it.
                if (AlmerexPlayerFragment.exoPlayer == null) {
                    target.initPlayer()
                }
                target.playPrevious()
            }
            1 -> {
                target as GeetaFragment
                val connectivityManager =
                    target.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // When offline, no state changes; only the toast below is shown and the retry
                // layout stays visible for the next press.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // Internet is available
                    if (target.pendingPosition == 80) {
                        // Each branch hides the retry layout before starting its fetch, so a
                        // failed fetch must show the layout again itself.
                        target.binding.noInternet.tryAgainLayout.visibility = View.GONE
                        target.fetchSubscriptionStatus()
                    } else if (target.pendingPosition == 81) {
                        target.binding.noInternet.tryAgainLayout.visibility = View.GONE
                        target.fetchAlmerexGeeta()

                    } else if (target.pendingPosition == 82) {
                        target.binding.noInternet.tryAgainLayout.visibility = View.GONE
                        if (target.sessionManagerJava.getLoginStatus() == 1) {
                            target.fetchMyPreference()
                        } else {
                            target.loadData()
                        }

                    } else if (target.pendingPosition == 83) {
                        target.binding.noInternet.tryAgainLayout.visibility = View.GONE
                        if (target.sessionManagerJava.getLoginStatus() == 1) {
                            target.fetchAlmerexAudio()
                        } else {
                            target.loadData()
                        }

                    } else if (target.pendingPosition == 84) {
                        target.binding.noInternet.tryAgainLayout.visibility = View.GONE
                        if (target.sessionManagerJava.getLoginStatus() == 1) {
                            target.fetchAlmerexShlok()
                        } else {
                            target.loadData()
                        }

                    } else {
                        target.loadData()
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
                target as ContactUsFragment
                // The dialog is dismissed before the check, so showShareDialog or
                // showNoInternetDialog in the else branch opens a fresh dialog.
                target.dialog.dismiss()
                if (target.isNetworkAvailable()) {
                    // The progress bar is hidden again only when the second activeNetworkInfo
                    // check reports connected. It stays visible only when that check disagrees
                    // with isNetworkAvailable().
                    target.binding.progressBar.visibility = View.VISIBLE
                    Log.d("a", "internetConnection 1: ")
                    val manager =
                        target.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info = manager.activeNetworkInfo
                    if (info != null && info.isConnected) {
                        target.binding.progressBar.visibility = View.GONE
                        target.dialog.dismiss()
                    }
                } else {
                    target.showNoInternetDialog()
                }


            }

            3 -> {
                target as RingingActivity
                // snooze runs before the dismiss, and dialog is force-unwrapped, so a null dialog
                // throws only after the snooze has been applied.
                target.snooze(10)
                target.dialog!!.dismiss()

            }

            else -> {
                target as StoriesPlayerFragment
                // Same lazy-init pattern as caseId 0, using StoriesPlayerFragment's own shared
                // companion player.
                if (StoriesPlayerFragment.exoPlayer == null) {
                    target.initPlayer()
                }
                target.onPlayClicked()
            }
        }
    }
}
