/*
 * Holds two Volley response handlers. PoojaSoundCallbacks parses a JSON sound list with Gson and
 * stores it in the activity's soundsByKey map under the type of the first item. It then replaces
 * storiesPlayerContainer with a StoriesPlayerFragment that receives that list and the whole map,
 * and adds the change to the back stack. RequestErrorCallback, used by the phone-verification
 * screen, sets status code 84, shows the retry dialog and prints the error for every failure,
 * whether or not a network response exists.
 */
package app.geeta

import android.os.Bundle
import android.util.Log
import app.player.StoriesPlayerFragment
import app.login.VerifyPhoneFragment
import com.google.gson.Gson
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.DataSound
import com.elnevo.hindicalender.kotlin.datamodel.GetPoojaSoundsResponse
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity
import java.io.Serializable
import org.json.JSONException
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

class PoojaSoundCallbacks(private val activity: MyPlayerActivity) {
    fun onSoundsLoaded(response: String) {
        val gson = Gson()
        // Parsing runs before the try, so a Gson parse error leaves this method before any view is
        // hidden.
        val res = gson.fromJson(response.toString(), GetPoojaSoundsResponse::class.java)
        try {
            activity.hideQuoteViews()
            val getQuoteResponse = res
            val cardModelList = getQuoteResponse.data.data
            // The list is stored under the type of its first item, so an empty list is skipped here.
            // Only JSONException is caught below.
            if (cardModelList.isEmpty()) return
            // A later response with the same type replaces the earlier list under that key; the
            // cast assumes Gson produced a mutable list.
            activity.soundsByKey[cardModelList[0].type] = cardModelList as MutableList<DataSound>
            val myFragment = StoriesPlayerFragment()
            val bundle = Bundle()
            bundle.putSerializable("storiesListData", cardModelList as Serializable?)
            // The fragment receives every type loaded so far, not only the current one.
            bundle.putSerializable("WholeDataOfStories", activity.soundsByKey)
            // Opened from a stories-sounds link: back closes the activity.
            bundle.putBoolean("isComingFromLink", true)
            myFragment.setArguments(bundle)
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.storiesPlayerContainer, myFragment, "StoryPlayerFragment")
            // With the transaction on the back stack, a back press pops the player and does not go
            // straight past it.
            fragmentTransaction.addToBackStack("StoryPlayerFragment")
            fragmentTransaction.commit()
            Log.d("TAG", "callGetPoojaSoundApi: Checking Json Oject = $res")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}

class RequestErrorCallback(private val fragment: VerifyPhoneFragment) {
    fun onErrorResponse(error: VolleyError) {
        val response = error.networkResponse
        // Set before the dialog is shown, for every error, whatever its kind.
        fragment.statusCode = 84
        fragment.showRetryDialog()
        // the result of this type check is not used
        if (response == null && error.javaClass != TimeoutError::class.java) {
            error.javaClass == NoConnectionError::class.java
        }
        error.printStackTrace()
    }
}
