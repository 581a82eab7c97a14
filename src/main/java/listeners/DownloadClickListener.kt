/*
 * Handles clicks, with code choosing what happens. Code 0 treats source as MyProfileActivity and
 * adds a FaqFragment through its fragment manager. Any other code treats source as
 * SubscriptionFragment2 and hands a download to the system DownloadManager. The caller must pair
 * each code with the matching source type, or the cast fails when the view is clicked.
 */
package listeners

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity
import constants.AppConstants
import app.screens.FaqFragment
import app.screens.SubscriptionFragment2

class DownloadClickListener(private val source: Any, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> {
                (source as MyProfileActivity).supportFragmentManager.let {
                    // The fragment is registered under the tag "FrequentlyAskedQuestionsFragment",
                    // so later lookups by tag must use that exact string.
                    AppConstants.addFragment(
                        it,
                        FaqFragment(),
                        "FrequentlyAskedQuestionsFragment"
                    )
                }
            }
            else -> {
                val s = source as SubscriptionFragment2
                try {

                    AppConstants.log(
                        "CheckApiNow",
                        "DownloadUrl",
                        "https://downloads.example/" + s.planDuration
                    )
                    // The same planDuration string forms both the URL suffix and the file name in
                    // the public Downloads folder, so a value like "x.pdf" is fetched from
                    // ".../x.pdf" and saved as Downloads/x.pdf.
                    val request = DownloadManager.Request(
                        Uri.parse(
                            "https://downloads.example/" + s.planDuration
                        )
                    )
                    // The flags are OR-ed so that the download may use either Wi-Fi or mobile
                    // data.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    request.setTitle("Download")
                    request.setDescription("Downloading")
                    request.allowScanningByMediaScanner()
                    // The system notification is shown while the download runs and stays after it
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        s.planDuration
                    )
                    // If the fragment has no context, the safe call gives null and the cast
                    // throws; the catch below logs that failure, as it does an invalid URL or a
                    // failed enqueue.
                    val manager = s.context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    manager.enqueue(request)
                } catch (e: Exception) {
                    AppConstants.log(
                        "CheckApiNow",
                        "DownloadUrl",
                        e.message
                    )
                    e.printStackTrace()
                }

            }
        }
    }
}
