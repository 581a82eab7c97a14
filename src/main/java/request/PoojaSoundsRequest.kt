package request

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.geeta.PoojaSoundCallbacks
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity

/** The first page of the sounds of one stories type, for a stories-sounds/<type> link. */
class PoojaSoundsRequest(
    private val activity: MyPlayerActivity,
    url: String,
    callback: PoojaSoundCallbacks,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, Response.Listener { callback.onSoundsLoaded(it) }, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        activity.sessionManagerJava.getToken()?.let { headers["Authorization"] = "Bearer $it" }
        headers["Accept"] = "application/json"
        return headers
    }
}
