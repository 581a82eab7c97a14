package app.reminder.dialog

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.calendar2.DispatchingClickListener
import app.calendar2.SelectGodsClickListener
import app.calendar2.SoundControlClickListener
import app.calendar2.SwitchClickListener
import app.reminder.ui.ChooseReminderFragment
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.reminder.activity.RingingActivity

/**
 * A type of 0 expects a RingingActivity as target, and any other type expects a
 * ChooseReminderFragment; a mismatched target throws ClassCastException.
 */
class ReminderClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

  override fun onClick(v: View?) {

    when (type) {
/* RingingActivity  */
      0 -> {
        val ref = target as RingingActivity
        // Each click builds a fresh dialog and replaces the reference held in ref.dialog.
        ref.dialog = Dialog(ref)
        // Back press and outside taps cannot close it, so only the buttons' listeners end it.
        ref.dialog.setCancelable(false)
        ref.dialog.setContentView(R.layout.snooze_dialog)

/* SnoozeDialog  */
        val btnSnooze10Min = ref.dialog.findViewById<View>(R.id.btnSnoozeFor10Min) as Button
        val btnSnooze15Min = ref.dialog.findViewById<View>(R.id.btnSnoozeFor15Min) as Button
        val btnSnooze30Min = ref.dialog.findViewById<View>(R.id.btnSnoozeFor30Min) as Button
        val btnSnooze1Hour = ref.dialog.findViewById<View>(R.id.btnSnoozeFor1hour) as Button
        val btnClose = ref.dialog.findViewById<View>(R.id.btnClose) as ImageView

        btnSnooze10Min.setOnClickListener(SelectGodsClickListener(ref, 1))
        btnSnooze15Min.setOnClickListener(Snooze15MinListener(ref))
        btnSnooze30Min.setOnClickListener(DispatchingClickListener(ref, 1))
        btnSnooze1Hour.setOnClickListener(SoundControlClickListener(ref, 2))
        btnClose.setOnClickListener(SwitchClickListener(ref, 2))

        ref.dialog.show()
        // Width is widened to the full screen only after show(), while height still follows the
        // content.
        val window = ref.dialog.window!!
        window.setLayout(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      }
/*  ChooseReminderFragment  */
      else -> {
        val f = target as ChooseReminderFragment
        // Dismissed before the connectivity check, so the dialog closes on both the online and
        // offline paths.
        f.dialog.dismiss()
        val cm = f.requireContext()
          .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A null activeNetworkInfo counts as offline and leads to showCustomDialog().
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
          f.binding.loadingView.visibility = View.VISIBLE
          Log.d("a","internetConnection 1: " )
          val connectivityManager =
            f.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          val networkInfo = connectivityManager.activeNetworkInfo
          // If this second check finds no connection, loadingView stays visible and no add or edit
          // call is made.
          if (networkInfo?.isConnected == true) {
            f.binding.loadingView.visibility = View.GONE
            // 66 adds a new reminder, 65 edits an existing one
            when (f.action) {
              66 -> {
                Log.d(
                  "MySpecialLogs",
                  "ChooseReminderLogs --> callApiOnFragmentOpen --> ACTION_CALL_ALMEREX_GEETA_API Called!"
                )

                f.addReminder(f.postActionAddReminder)

              }
              65 -> {
                Log.d(
                  "MySpecialLogs",
                  "ChooseReminderLogs --> callApiOnFragmentOpen --> ACTION_DONT_CALL_ALMEREX_GEETA_API Called!"
                )
                f.editReminder(f.postActionEditReminder)
              }
              else -> {}
            }
            f.dialog.dismiss()
          }
        } else {
          f.showCustomDialog()
        }
      }
    }
  }
}
