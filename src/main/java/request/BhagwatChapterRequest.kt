package request

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity

/** The Geeta parts of one chapter, for a geeta-sounds/<chapter> link. */
class BhagwatChapterRequest(
    private val activity: MyPlayerActivity,
    private val chapter: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, "https://api.example/api/get-almerex-geeta-by-chapter", listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        activity.sessionManagerJava.getToken()?.let { headers["Authorization"] = "Bearer $it" }
        headers["Accept"] = "application/json"
        return headers
    }

    override fun getParams(): MutableMap<String, String> = hashMapOf("lang" to "calendar_main", "chapter" to chapter)
}
