/*
 * Handles the retry tap on a connectivity dialog by dismissing it and checking the device's active
 * network through ConnectivityManager. When online, it briefly shows the fragment's loading view,
 * checks the network again, hides the loading view and runs addReminder or editReminder based on
 * pendingCode. When offline, it calls showCustomDialog instead.
 */
package app.reminder.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import app.reminder.ui.ChooseReminderFragment

/**
 * Retry on the type-and-time screen's no-internet dialog; the target is the ChooseReminderFragment.
 */
class ReminderClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

  override fun onClick(v: View?) {

    // Every type value reaches the else branch, so target must be a ChooseReminderFragment or the
    // cast throws ClassCastException.
    when (type) {
/*  ChooseReminderFragment  */
      else -> {
        val f = target as ChooseReminderFragment
        f.dialog.dismiss()
        val cm = f.requireContext()
          .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A null active network counts as offline.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
          f.binding.loadingView.visibility = View.VISIBLE
          Log.d("a","internetConnection 1: " )
          val connectivityManager =
            f.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          val networkInfo = connectivityManager.activeNetworkInfo
          if (networkInfo?.isConnected == true) {
            f.binding.loadingView.visibility = View.GONE
            // 66 adds a new reminder, 65 edits an existing one
            when (f.pendingCode) {
              66 -> {
                Log.d(
                  "MySpecialLogs",
                  "ChooseReminderLogs --> callApiOnFragmentOpen --> ACTION_CALL_ALMEREX_GEETA_API Called!"
                )

                f.addReminder(f.addReminderAction)

              }
              65 -> {
                Log.d(
                  "MySpecialLogs",
                  "ChooseReminderLogs --> callApiOnFragmentOpen --> ACTION_DONT_CALL_ALMEREX_GEETA_API Called!"
                )
                f.editReminder(f.editReminderAction)
              }
              else -> {}
            }
            f.dialog.dismiss()
          }
        } else {
          // Offline path calls showCustomDialog so the user can retry.
          f.showCustomDialog()
        }
      }
    }
  }
}
