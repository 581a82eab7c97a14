/*
 * Receives three kinds of callback through one object whose single target is cast to a different
 * fragment type in each method, so an instance only works for the callback that matches the
 * fragment it was built with. onActivityResult reacts to an OK activity result on a
 * StoriesPlayerFragment. onResponse turns a JSON string into GetAlmerexGeetaResponse with Gson and
 * rebuilds GeetaFragment's instance and static lists from it. onErrorResponse sorts a Volley error
 * on a PaymentMethodFragment into timeout, no connection, server error or unknown, shows the
 * matching toast and logs a message.
 */
package app.geeta;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import app.almerex.GeetaFragment;
import app.player.StoriesPlayerFragment;
import app.screens.NoInternetToast;
import app.screens.PaymentMethodFragment;
import app.screens.ServerErrorToast;
import app.screens.WeakNetworkToast;
import app.ui.actions.ActionRunnable;

import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.GetAlmerexGeetaResponse;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class ApiCallbacks implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, androidx.activity.result.ActivityResultCallback {
    /**
     * Holds the fragment given at construction; each callback casts it to its own fragment type,
     * and any other type throws ClassCastException.
     */
    public final Object target;
    public ApiCallbacks(Object target) {
        this.target = target;
    }
    @Override
    public final void onActivityResult(java.lang.Object result) {
        StoriesPlayerFragment fragment = (StoriesPlayerFragment) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        // Throws NullPointerException before any work if the instance was built with a null
        // target.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled result (0) leaves the sound untouched.
        if (activityResult.getResultCode() == -1) {
            fragment.handleCurrentSound();
        }

    }
    @Override
    public final void onResponse(java.lang.Object response) {
        GeetaFragment fragment = (GeetaFragment) this.target;
        String json = (String) response;
        GeetaFragment.StaticsHolder statics = GeetaFragment.statics;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Uses a new Gson instance on each response; the parsed object is logged before the list
        // is touched.
        GetAlmerexGeetaResponse getAlmerexGeetaResponse = new Gson().fromJson(json.toString(), GetAlmerexGeetaResponse.class);
        Log.d("MyGeetaFragLogs", "Checking Json Object -> " + getAlmerexGeetaResponse);

        try {
            // keeps the checked JSONException handler below valid
            if (false) {
                throw (JSONException) null;
            }
            fragment.showList();
            Log.d("MyGeetaFragLogs", "GeetaFragment --> callAlmerexGeetaApi() --> Response.Listener -> " + getAlmerexGeetaResponse);
            // All five lists, both per-fragment and static, are emptied first, so a repeated
            // response replaces the data instead of appending to it.
            fragment.filteredList.clear();
            fragment.filteredChapters.clear();
            GeetaFragment.almerexList.clear();
            GeetaFragment.chapterList.clear();
            GeetaFragment.filteredBhagwats.clear();

            // With items, filterChapters gets the raw lists before the static copies are refilled;
            // with none, the empty state is shown only while the fragment is attached and has a
            // context.
            if (!getAlmerexGeetaResponse.getData().getAlmerex().isEmpty()) {
                fragment.filterChapters(getAlmerexGeetaResponse.getData().getAlmerex(), getAlmerexGeetaResponse.getData().getChapters());
                GeetaFragment.almerexList.addAll(getAlmerexGeetaResponse.getData().getAlmerex());
                GeetaFragment.chapterList.addAll(getAlmerexGeetaResponse.getData().getChapters());
            } else if (fragment.isAdded() && fragment.getContext() != null) {
                fragment.showEmptyState();
            }

            Log.d("MyGeetaFragLogs", "CheckingApiRUnnn:  callAlmerexGeetaApi ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        PaymentMethodFragment fragment = (PaymentMethodFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The runnable is posted only while the fragment still has an activity; a detached
        // fragment skips it but still gets the logging and pendingId below.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ActionRunnable(fragment, 2));
        }

        Log.d("MyGeetaFragLogs", "Error is " + error);
        // Set for every error, before the error is classified.
        fragment.pendingId = 88;
        com.android.volley.NetworkResponse response = error.networkResponse;
        String errMessage;
        // Without a network response the error is matched by exact class, so a subclass of
        // TimeoutError or NoConnectionError falls to "Unknown error".
        if (response == null) {
            if (Intrinsics.areEqual(error.getClass(), com.android.volley.TimeoutError.class)) {
                fragment.runIfAttached(new WeakNetworkToast(fragment));
                errMessage = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class)) {
                fragment.runIfAttached(new NoInternetToast(fragment));
                errMessage = "Failed to connect server";
            } else {
                errMessage = "Unknown error";
            }
        } else {
            // Only status 500 shows a toast; every response with a status ends as "Unknown error".
            if (response.statusCode == 500) {
                fragment.runIfAttached(new ServerErrorToast(fragment));
            }

            Log.d("MyGeetaFragLogs", "Error in Network Response of Ask Question Api");
            errMessage = "Unknown error";
        }

        // The message is only logged; nothing is shown to the user from it.
        Log.d("MyGeetaFragLogs", "Error Message is " + errMessage);
        error.printStackTrace();
    }
}
