/*
 * Routes a click to one of four behaviours chosen by the action code given at construction, and
 * casts the stored object to the type that code expects. Code 1 checks a phone number, then opens
 * a verification fragment or a retry dialog. Code 2 dismisses the ringing activity's dialog, and
 * code 0 starts bell animations and may play a sound. Any other code handles a reminder fragment's
 * dialog and network check. If the object and the code don't match, the cast throws
 * ClassCastException on click.
 */
package app.calendar2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.login.MobileLoginFragment
import app.login.RetryDialogShower
import app.login.VerifyPhoneFragment
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment

class SwitchClickListener(val `object`: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val fragment = `object` as MobileLoginFragment
                val isNumOk: Boolean
                val numberVal = fragment.binding.mobileNumber.text.toString().trim()
                // Input shorter than 10 characters fails on length alone, so "98765" is rejected.
                // "9876543210" must still match Patterns.PHONE.
                isNumOk = if (numberVal.length < 10) false else Patterns.PHONE.matcher(numberVal).matches()
                // Empty input gets the "required" message; any other failing input gets "Invalid".
                if (!isNumOk) fragment.binding.mobileNumber.error = if (numberVal.isEmpty()) "Phone is required" else "Phone is Invalid"
                if (isNumOk) {
                    if (fragment.isNetworkConnected()) {
                        val verifyPhoneFragment = VerifyPhoneFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("phoneNumber", fragment.binding.mobileNumber.text.toString().trim())
                        verifyPhoneFragment.arguments = bundle1
                        val manager = fragment.requireActivity().supportFragmentManager
                        val transaction = manager.beginTransaction()
                        // The fragment is added, not replaced, so the login fragment stays beneath
                        // it in the container. No back stack entry is recorded.
                        transaction.add(R.id.myFragContainer, verifyPhoneFragment, null)
                        transaction.commit()
                    } else {
                        fragment.runWithContext(RetryDialogShower(fragment) as Context.() -> Unit)
                    }
                }
            }
            2 -> {
                val activity1 = `object` as RingingActivity
                // The !! throws if the activity's dialog is null.
                activity1.dialog!!.dismiss()
            }
            0 -> {
                val mFragment = `object` as MandirFragment
                val otpEditView = MandirFragment.godImage
                // One Animation instance drives both bells, so they rotate in step.
                val shake: Animation = AnimationUtils.loadAnimation(mFragment.context, R.anim.bell_rotation)
                MandirFragment.leftBell1.startAnimation(shake)
                MandirFragment.leftBell2.startAnimation(shake)
                // Schedules ClearAnimationTask.instance 1000 ms later on this thread's looper.
                Handler().postDelayed(ClearAnimationTask.instance, 1000)
                // The sound plays only once loading is done, so earlier clicks only animate. The
                // arguments give full volume on both channels, priority 0, no loop and normal
                // rate.
                if (mFragment.isSoundLoaded) mFragment.soundPool.play(mFragment.soundId, 1f, 1f, 0, 0, 1f)
            }
            else -> {
                val fragmentt = `object` as ReminderFragment
                fragmentt.dialog.dismiss()
                if (fragmentt.isNetworkAvailable()) {
                    fragmentt.binding.progressBar.visibility = View.VISIBLE
                    Log.d("a", "internetConnection 1: ")
                    val connectivityManager = fragmentt.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // The progress bar is hidden again in the same call when the active network
                    // reports connected. It stays visible only otherwise.
                    if (null != activeNetwork && activeNetwork.isConnected) {
                        fragmentt.binding.progressBar.visibility = View.GONE
                        fragmentt.dialog.dismiss()
                    }
                } else {
                    fragmentt.showRetryDialog()
                }
            }
        }
    }
}
