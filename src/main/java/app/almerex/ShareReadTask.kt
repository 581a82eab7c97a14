package app.almerex

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import constants.AppConstants
import java.io.IOException
import java.net.URL
import java.util.Calendar

/**
 * Share of the read list, run off the main thread: the chapter's thumb is saved to the media store
 * and sent with a geeta-details link (text only when the image can't be had).
 */
class ShareReadTask(private val fragment: ReadAlmerexGeetaFragment) : Runnable {
    override fun run() {
        var uri: Uri? = null
        try {
            val bitmap = URL(AppConstants.imageBaseUrl + fragment.thumb).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            val saved = MediaStore.Images.Media.insertImage(
                fragment.context?.contentResolver, bitmap, "IMG_" + Calendar.getInstance().time, null
            )
            if (saved != null) uri = Uri.parse(saved)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        fragment.shareDialog.dismiss()
        val intent = Intent(Intent.ACTION_SEND)
        if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, "Read Almerex at https://service.example/geeta-details/" + fragment.almerexId)
        intent.type = if (uri != null) "image/*" else "text/plain"
        fragment.context?.startActivity(intent)
    }
}
