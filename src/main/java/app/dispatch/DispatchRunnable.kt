package app.dispatch

import android.app.job.JobParameters
import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.screens.PaymentMethodFragment

/**
 * kind picks the branch, and target and argument must have the types that branch casts to, or
 * run() throws ClassCastException. Any kind other than 0 takes the product-list branch.
 */
class DispatchRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            else -> {
                val fragment = target as PaymentMethodFragment
                val list = argument as List<*>
                // The cast is unchecked, so elements are only checked as ProductDetails when they
                // are read.
                fragment.selectedItems.addAll(list as ArrayList<ProductDetails>)
                Log.d("TestINAPP", "${fragment.selectedItems.size} number of products")
            }
        }
    }
}
