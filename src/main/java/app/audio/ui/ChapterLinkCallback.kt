package app.audio.ui

import android.os.Bundle
import com.android.volley.Response
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.GetAlmerexGeetaResponse
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity
import com.google.gson.Gson
import app.almerex.AlmerexPlayerFragment

/**
 * A geeta-sounds/<chapter> link: the chapter's parts go to the Geeta player as the chapter list's
 * listen does.
 */
class ChapterLinkCallback(private val activity: MyPlayerActivity, private val chapter: String) : Response.Listener<String> {
    override fun onResponse(response: String) {
        val res = Gson().fromJson(response, GetAlmerexGeetaResponse::class.java)
        activity.hideQuoteViews()
        val current = res.data.chapters.firstOrNull { it.chapter == chapter } ?: return
        val fragment = AlmerexPlayerFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("filterAlmerexFromMainActivity", ArrayList(res.data.almerex))
            putSerializable("ChapterArrayList", ArrayList(res.data.chapters))
            putSerializable("CurrentChapter", current)
            putString("TotalDuration", current.timeSum)
            putBoolean("isComingFromLink", true)
        }
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.storiesPlayerContainer, fragment, "ListenAlmerexGeeta")
            .addToBackStack("ListenAlmerexGeeta")
            .commit()
    }
}
