/*
 * Handles clicks for four screens with a single listener, where kind decides which fragment target
 * is cast to and what the click does. Kind 0 swings two bell images and plays a sound, 1 navigates
 * back, 2 selects razorpay as the payment method, and every other value rechecks the network on
 * the phone-verification screen.
 */
package app.horoscope

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import app.login.VerifyPhoneFragment
import app.screens.ContactUsFragment
import app.screens.PaymentMethodFragment
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.java.activity.AppClass

/**
 * target must be the fragment type its kind's branch casts to, or onClick throws
 * ClassCastException.
 */
class ClickDispatcher(val target: Fragment?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MandirFragment
                val animation: Animation = AnimationUtils.loadAnimation(AppClass.appContext, R.anim.bell_rotation)
                MandirFragment.leftBellImage.startAnimation(animation)
                MandirFragment.rightBellImage.startAnimation(animation)
                // The same animation object drives both bells, so they swing together;
                // ClearAnimationRunnable is posted 1000 ms later.
                Handler().postDelayed(ClearAnimationRunnable.INSTANCE, 1000L)
                // Until isReady is set, clicks still animate the bells but make no sound.
                if (fragment.isReady) {
                    fragment.soundPool.play(fragment.soundId, 1.0f, 1.0f, 0, 0, 1.0f)
                }
            }
            1 -> (target as ContactUsFragment).navigateBack()
            2 -> {
                val fragment = target as PaymentMethodFragment
                fragment.paymentMethod = "razorpay"
                fragment.binding.ivBoxRazor.visibility = View.VISIBLE
                // The two markers are toggled together so only the chosen payment method shows as
                // selected.
                fragment.binding.ivGooglePlay.visibility = View.INVISIBLE
                fragment.binding.btnProceedToPay.text = fragment.getString(R.string.proceedWithRazorpay)
            }
            else -> {
                val fragment = target as VerifyPhoneFragment
                fragment.dialog.dismiss()
                if (fragment.isNetworkAvailable()) {
                    Log.d("TAG", "internetConnection 1: ")
                    if (fragment.isAdded && fragment.context != null) {
                        val systemService = fragment.requireContext().getSystemService("connectivity")
                        val activeNetworkInfo: NetworkInfo? = (systemService as ConnectivityManager).activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            fragment.dialog.dismiss()
                        }
                    }
                } else {
                    // When no network is found, the retry dialog is shown instead.
                    fragment.showRetryDialog()
                }
            }
        }
    }
}
