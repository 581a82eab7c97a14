/*
 * Handles two Volley callbacks for one target object. The error path hides a player activity's
 * quote progress and prints the error. The success path parses a preference response and merges
 * the module ids of results with status "1" into the stored "PreferenceForAlmerexShlok" string
 * set. Its steps run in a fixed order: a list refresh for subscribed users, a check of the parsed
 * data, the merge, a log of the merged set, and then fetchSubscriptionStatus. Parse failures and
 * missing data are caught and only printed, so fetchSubscriptionStatus is skipped in those cases.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Result;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;

import app.almerex.GeetaFragment;
import kotlin.collections.CollectionsKt;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import session.SessionManager;

public final class ResponseHandler implements Response.ErrorListener, Response.Listener {
    public final Object target;

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // The error path casts target to MyPlayerActivity while onResponse casts it to
        // GeetaFragment, so one instance fits only one of the two callbacks.
        MyPlayerActivity activity = (MyPlayerActivity) this.target;
        NetworkResponse networkResponse = requestError.networkResponse;
        activity.hideQuoteProgress();
        if (networkResponse == null && !Objects.equals(requestError.getClass(), TimeoutError.class)) {
            Objects.equals(requestError.getClass(), NoConnectionError.class);
        }
        requestError.printStackTrace();
    }

    @Override
    public final void onResponse(Object obj) {
        GeetaFragment fragment = (GeetaFragment) this.target;
        String json = (String) obj;
        try {
            // Gson throws its own unchecked exceptions, so a malformed body is caught by the
            // JsonParseException handler below.
            GetMyPreferenceResponse getMyPreferenceResponse = new Gson().fromJson(json.toString(), GetMyPreferenceResponse.class);
            // Never taken; keeps the JSONException handler legal
            if (false) {
                throw (JSONException) null;
            }
            String summary;
            // A subscribed user gets the list refreshed before preferences are merged; then
            // fetchSubscriptionStatus checks the status, whose answer loads the chapters.
            if (fragment.getSessionManagerJava().isSubscribed()) {
                Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 7");
                fragment.getShlokAdapter().notifyDataSetChanged();
                fragment.showList();
            }
            // A missing level anywhere in the parsed response becomes a JSONException, which is
            // printed, and fetchSubscriptionStatus is not called. The list refresh above has
            // already run by then.
            if (getMyPreferenceResponse == null || getMyPreferenceResponse.getData() == null
                    || getMyPreferenceResponse.getData().getResult() == null) {
                throw new JSONException("Preference response has no data");
            }
            // An empty result list leaves the stored set untouched and only logs Block 3.
            if (getMyPreferenceResponse.getData().getResult().isEmpty()) {
                summary = "callGetMyPreference: Block 3 For AlmerexShlok";
            } else {
                for (Result result : getMyPreferenceResponse.getData().getResult()) {
                    String message;
                    if (Objects.equals(result.getStatus(), "1")) {
                        SessionManager sessionManager = fragment.getSessionManager();
                        int module_id = result.getModule_id();
                        // The stored set is read again for each matching result, and a new HashSet
                        // is written instead of changing the instance getStringSet returned. For
                        // example, stored {"4"} plus module 7 saves {"4","7"}, and a repeated id
                        // leaves the set unchanged.
                        Set<String> storedSet = sessionManager.preferences.getStringSet("PreferenceForAlmerexShlok", new HashSet<>());
                        HashSet<String> updatedSet = new HashSet<>();
                        updatedSet.add(String.valueOf(module_id));
                        if (storedSet != null) {
                            updatedSet.addAll(storedSet);
                        }
                        SharedPreferences.Editor edit = sessionManager.preferences.edit();
                        edit.putStringSet("PreferenceForAlmerexShlok", updatedSet);
                        // apply() writes to disk asynchronously, but the in-memory preferences
                        // change at once, so the read for the summary below already sees the
                        // merged set.
                        edit.apply();
                        message = "callGetMyPreference: Block 1 For AlmerexShlok";
                    } else {
                        message = "callGetMyPreference: Block 2 For AlmerexShlok";
                    }
                    Log.d("MyGeetaFragLogs", message);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("callGetMyPreference: checkingSessionManagerForShlok = ");
                Set<String> savedSet = fragment.getSessionManager().preferences.getStringSet("PreferenceForAlmerexShlok", new HashSet<>());
                // The set is logged as a list; the null branch applies only if getStringSet
                // returns null despite the non-null default.
                sb.append(savedSet != null ? CollectionsKt.toList(savedSet) : null);
                summary = sb.toString();
            }
            Log.d("MyGeetaFragLogs", summary);
            Log.d("MyGeetaFragLogs", "onReceive: GeetafragmentSubscription Block 8");
            // This is reached after both the empty and non-empty paths, once the stored set is up
            // to date.
            fragment.fetchSubscriptionStatus();
            Log.d("MyGeetaFragLogs", "callGetMyPreference: Checking Json For AlmerexShlok Oject = " + getMyPreferenceResponse);
            Log.d("MyGeetaFragLogs", "CheckingApiRUnnn:  callGetMyPreferenceForAlmerexShlok ");
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor stores any object unchecked; each callback applies its own cast later.
     */
    public ResponseHandler(Object obj) {
        this.target = obj;
    }
}
