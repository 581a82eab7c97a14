/*
 * Reacts to results delivered back to the player screen and to network responses for the reading
 * and plan screens, with owner and type set once in the constructor. A fragment result stores its
 * page code on the player fragment and branches on it. Code 111 marks the selected item as free,
 * redraws its chapter row and opens it. Code 501 opens the item for a logged-in user and otherwise
 * sends the user to subscription, and code 0 only logs. The fragment result path reads and changes
 * the static player state of AlmerexPlayerFragment: the player, the selected item, the item list
 * and the chapter adapter. A type 2 response fills the reading screen and stores its items in the
 * database, and any other type fills the plan pager and picks the first plan as the default.
 */
package app.callback

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.google.gson.Gson
import com.elnevo.hindicalender.kotlin.datamodel.Almerex
import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail
import com.elnevo.hindicalender.kotlin.datamodel.DataPlanBySubscription
import com.elnevo.hindicalender.kotlin.datamodel.GetAlmerexGeetaDetailsResponse
import com.elnevo.hindicalender.kotlin.datamodel.GetPlanBySubscriptionResponse
import org.json.JSONException
import com.android.volley.Response
import app.almerex.AlmerexPlayerFragment
import app.almerex.ReadAlmerexGeetaFragment
import app.almerex.ui.AlmerexAdapter
import app.almerex.ui.AlmerexReadAdapter
import app.plans.PlanAdapter
import app.screens.SubscriptionFragment

/**
 * One object serves several callbacks, and each callback casts owner to a different type.
 * onFragmentResult needs a AlmerexPlayerFragment, onResponse with type 2 a
 * ReadAlmerexGeetaFragment, and onResponse with any other type a SubscriptionFragment. A mismatched owner
 * throws ClassCastException.
 */
class JsonResponseHandler(private val owner: Any, private val type: Int) :
    FragmentResultListener,
    Response.Listener<String> {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as AlmerexPlayerFragment
        // The code is stored on the fragment before branching, so pageIndex keeps even an
        // unhandled value, and a bundle without the key gives 0.
        fragment.pageIndex = bundle.getInt("bundleKey", 0)
        val pageIndex = fragment.pageIndex
        // Only 0, 111 and 501 are handled, and any other code returns without further change.
        if (pageIndex != 0) {
            if (pageIndex != 111) {
                if (pageIndex != 501) {
                    return
                }
                Log.d(
                    "TAG",
                    "checkLoginAndSendToAnotherScreen: -->> AlmerexGeetaPlayerFragment --> checkIfComingWithResult = 501"
                )
                // The shared player is created only when none exists yet, before any item is
                // opened.
                if (AlmerexPlayerFragment.exoPlayer == null) {
                    fragment.initPlayer()
                }
                val sessionManager = fragment.sessionManagerJava
                // A logged-in user gets the list refreshed and the item opened, and anyone else is
                // sent to subscription for that item.
                if (sessionManager.isLoggedIn()) {
                    val selectedAlmerex = AlmerexPlayerFragment.selectedAlmerex
                    if (selectedAlmerex != null) {
                        // indexOf compares with equals, and -1 means the selected item is not in
                        // the shared list.
                        val index =
                            AlmerexPlayerFragment.dummyAlmerexList.indexOf(selectedAlmerex)
                        // The adapter is redrawn before the item is opened, and the log message
                        // records whether the item was found (Block 1) or not (Block 2).
                        val message = if (index != -1) {
                            (fragment.viewModelLazy.value as AlmerexAdapter).let { almerexAdapter ->
                                almerexAdapter.notifyDataSetChanged()
                                fragment.onClickOfRootElement(selectedAlmerex)
                            }
                            "checkStatusAndUpdateTheUI: ErrorBlockFinding Block 1"
                        } else {
                            "checkStatusAndUpdateTheUI: ErrorBlockFinding Block 2"
                        }
                        Log.d("AlmerexPlayerFragmentDiff", message)
                    }
                } else {
                    val selectedAlmerex = AlmerexPlayerFragment.selectedAlmerex
                    if (selectedAlmerex != null &&
                            AlmerexPlayerFragment.dummyAlmerexList.indexOf(selectedAlmerex) != -1
                    ) {
                        // The subscription screen opens only when the selected item is still in
                        // the shared list.
                        fragment.openSubscription(selectedAlmerex)
                    }
                }
            } else {
                if (AlmerexPlayerFragment.exoPlayer == null) {
                    fragment.initPlayer()
                }
                // Nothing happens when there is no selection or the selection is not in
                // dummyAlmerexList.
                val selectedAlmerex = AlmerexPlayerFragment.selectedAlmerex
                selectedAlmerex?.let { almerex ->
                    val index = AlmerexPlayerFragment.dummyAlmerexList.indexOf(almerex)
                    // Setting subscription to "0" changes the shared list entry itself, so every
                    // later reader of dummyAlmerexList sees the item as free.
                    if (index != -1) {
                        (AlmerexPlayerFragment.dummyAlmerexList[index] as Almerex).subscription =
                            "0"
                        // The list element at the found index is the one changed; the chapter row
                        // at that same index is then redrawn. isPlaying is passed as null when
                        // there is no player.
                        AlmerexPlayerFragment.chapterAdapter?.let { almerexChapterAdapter ->
                            almerexChapterAdapter.updateParticularIndex(
                                index,
                                almerex.id,
                                AlmerexPlayerFragment.exoPlayer?.isPlaying
                            )
                        }
                        // The item is opened only after its row has been redrawn.
                        fragment.onClickOfRootElement(almerex)
                    }
                }
            }
        } else {
            // Code 0 is also what a bundle without "bundleKey" produces.
            Log.d("TAG", "PlayerGeetaFragment result is = " + fragment.pageIndex + " ")
        }
    }

    override fun onResponse(o: String?) {
        // message holds only the log tag chosen in each branch.
        var message: String
        // Type 2 serves the reading fragment, and any other value, for example 1, serves the
        // subscription fragment.
        when (type) {
            2 -> {
                val fragment = owner as ReadAlmerexGeetaFragment
                val response = o as String
                try {
                val callAlmerexGeetaDetailsResponse =
                    Gson().fromJson(response, GetAlmerexGeetaDetailsResponse::class.java)
                    // The swap from spinner to content happens only while the spinner is still
                    // showing, so later responses leave visibility as it is.
                    if (fragment.binding.quoteProgressBar.visibility == View.VISIBLE) {
                        fragment.binding.quoteProgressBar.visibility = View.GONE
                        fragment.binding.quoteContent.visibility = View.GONE
                        fragment.binding.contentLayout.visibility = View.VISIBLE
                    }
                    // A non-empty response extends the stored list, refills the adapter, sets the
                    // narrator and saves the items, while an empty one shows a random quote.
                    if (callAlmerexGeetaDetailsResponse.data.almerex_details.isNotEmpty()) {
                        // almerexDetailsList keeps growing across responses, while the adapter
                        // below gets only this response's items.
                        fragment.almerexDetailsList.addAll(
                            callAlmerexGeetaDetailsResponse.data.almerex_details
                        )

                        // The local delegate resolves to the fragment's lazily created adapter
                        // instance.
                        val almerexReadAdapter: AlmerexReadAdapter by fragment.adapterLazy
                        // The adapter gets this response's list object itself as its MutableList,
                        // and Gson builds List fields as ArrayList, so the cast holds.
                        val dataList =
                            callAlmerexGeetaDetailsResponse.data.almerex_details as MutableList<DataAlmerexDetail>
                        val picPath = fragment.almerexImage
                        almerexReadAdapter.dataList = dataList
                        almerexReadAdapter.picPath = "$picPath"
                        almerexReadAdapter.notifyDataSetChanged()

                        // For a name such as "Chapter 1,Some Narrator", split gives two parts and
                        // part 1 becomes the narrator text, while a name without a comma leaves
                        // the narrator text unchanged.
                        val name: String? = callAlmerexGeetaDetailsResponse.data.almerex_details[0].name
                        val nameList: List<String>? = name?.split(",") // Split by comma


                        if (nameList?.getOrNull(1) != null) {
                            fragment.binding.narratorName.text = nameList.getOrNull(1)


                        }


                        val list: List<DataAlmerexDetail> =
                            callAlmerexGeetaDetailsResponse.data.almerex_details
                        // The same items shown in the adapter are written through reminderDao's
                        // insertAll.
                        fragment.appDatabase.reminderDao().insertAll(list)

                    }else{

                        // The quote is shown only while the fragment is attached and has a
                        // context.
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.showRandomQuote()

                        }

                    }
                    message = "ReadAlmerexGeetaLogs"
                    Log.d(
                        message,
                        "callAlmerexGeetaDetails: ListOfReadResponseCheck Checking Json Oject = " + callAlmerexGeetaDetailsResponse
                    )
                } catch (e: Exception) {
                    // Any exception in this branch is only logged, so the screen may be left
                    // partly updated.
                    e.printStackTrace()
                }
            }
            else -> {
                val fragment = owner as SubscriptionFragment
                val response = o as String
                // Parsing runs before the try, so a Gson exception here is not caught by the
                // JSONException handler.
                val callGetPlanBySubscriptionResponse =
                    Gson().fromJson(response, GetPlanBySubscriptionResponse::class.java)
                try {
                    // The loading view is hidden whether or not any plans came back.
                    fragment.binding.loadingView.visibility = View.GONE
                    if (callGetPlanBySubscriptionResponse.data.isNotEmpty() &&
                            callGetPlanBySubscriptionResponse.data.getOrNull(0) != null
                    ) {
                        // The first plan becomes the default choice, so for a first plan with
                        // price 5 the label reads "Buy now at $5/month ".
                        fragment.selectedPrice = callGetPlanBySubscriptionResponse.data[0].price
                        fragment.selectedValidity = callGetPlanBySubscriptionResponse.data[0].validity
                        fragment.selectedPlanId = callGetPlanBySubscriptionResponse.data[0].id
                        // plans is appended to on each response, while the pager adapter's list is
                        // replaced.
                        fragment.plans.addAll(callGetPlanBySubscriptionResponse.data)
                        fragment
                            .binding.buyNowText
                            .text = "Buy now at $" + callGetPlanBySubscriptionResponse.data[0].price + "/month "
                        fragment.binding.buyButton.visibility = View.VISIBLE
                        val planAdapter: PlanAdapter = fragment.pagerAdapter
                        val list: MutableList<DataPlanBySubscription> =
                            callGetPlanBySubscriptionResponse.data as MutableList<DataPlanBySubscription>
                        planAdapter.plans = list
                        planAdapter.notifyDataSetChanged()
                        // Tabs are built only for two or more plans, so a single plan shows
                        // without tabs.
                        if (callGetPlanBySubscriptionResponse.data.size > 1) {
                            fragment.setupTabs()
                        }
                    }
                    message = "MyGeetaFragLogs"
                    Log.d(
                        message,
                        "Checking Json Object -> " + callGetPlanBySubscriptionResponse
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
