package app.dispatch

import android.app.job.JobParameters
import android.util.Log
import androidx.recyclerview.widget.ThrowHelper
import app.util.DeliveryTask
import app.util.Logger
import com.android.billingclient.api.ProductDetails
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.callback.DeliveryException
import app.callback.Message
import app.callback.MessageDispatcher
import app.screens.PaymentMethodFragment

/**
 * kind picks the branch, and target and argument must have the types that branch casts to, or
 * run() throws ClassCastException. Any kind other than 0 to 3 takes the product-list branch.
 */
class DispatchRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            1 -> {
                val dispatcher = target as MessageDispatcher
                val message = argument as Message
                try {
                    dispatcher.query(message)
                } catch (e: DeliveryException) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // Rethrown unchecked so the failure ends this run() on the executing thread
                    // instead of stopping at the log line.
                    throw RuntimeException(e)
                }
            }
            2 -> {
                // The call does not return normally.
                ThrowHelper.throwFor(target)
                // Keeps this branch from completing normally even if throwFor returns.
                throw NullPointerException()
            }
            3 -> (argument as DeliveryTask.Callback2).onResult((target as DeliveryTask).execute())
            else -> {
                val fragment = target as PaymentMethodFragment
                val list = argument as List<*>
                // The cast is unchecked, so elements are only checked as ProductDetails when they
                // are read.
                fragment.productDetailsList.addAll(list as ArrayList<ProductDetails>)
                Log.d("TestINAPP", "${fragment.productDetailsList.size} number of products")
            }
        }
    }
}
