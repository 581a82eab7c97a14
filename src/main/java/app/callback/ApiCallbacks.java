/*
 * Handles the reply and the failure of Volley requests for a target object that is cast on each
 * call. On success, the target is treated as a GeetaFragment and the reply as a JSON string. Gson
 * parses it into a GetMyPreferenceResponse, and the module id of each result whose status is "1"
 * is saved in the fragment's session manager. The stored ids are then logged and fetchAlmerexShlok
 * is called. On failure, the target is treated as a MyPlayerActivity: its quote progress is hidden
 * and the stack trace is printed.
 */
package app.callback;

import android.util.Log;

import app.almerex.GeetaFragment;
import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Result;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import java.util.Objects;
import java.util.Set;

import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

import org.json.JSONException;

/**
 * Shared adapter for several callback interfaces. What `target` and the argument must be depends
 * on which method is called; a mismatch fails with
 * ClassCastException.
 */
public final class ApiCallbacks implements
        Response.ErrorListener,
        Response.Listener {
    public final int kind;
    public final Object target;

    public ApiCallbacks(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object obj) {
       GeetaFragment geetaFragment = (GeetaFragment) this.target;
       String response = (String) obj;
       GeetaFragment.StaticsHolder staticsHolder = GeetaFragment.statics;
        try {
            // Malformed JSON makes Gson throw a JsonSyntaxException, which is a JsonParseException
            // and is caught below, so fetchAlmerexShlok is skipped when parsing fails.
            GetMyPreferenceResponse getMyPreferenceResponse = new Gson().fromJson(response.toString(), GetMyPreferenceResponse.class);
            // keeps the JSONException handler below valid
            if (false) {
                throw (JSONException) null;
            }

            // getData() and getResult() must both return non-null values, because a
            // NullPointerException here is caught by neither handler.
            if (!getMyPreferenceResponse.getData().getResult().isEmpty()) {

                //Fill Data of SessionManager

                Iterable it = getMyPreferenceResponse.getData().getResult();
                for (Object item : it) {

                    Result result = (Result) item;

                    // Objects.equals sends a null status to the else branch, so only an exact "1"
                    // saves a module id.
                    if (Objects.equals(result.getStatus(), "1")) {
                        //Block 1
                        geetaFragment.getSessionManager().saveModuleId(result.getModule_id());
                        Log.d("MyGeetaFragLogs", "callGetMyPreference: Block 1 For AlmerexAudio");
                    } else {
                        Log.d("MyGeetaFragLogs", "callGetMyPreference: Block 2 For AlmerexAudio");
                    }

                }
                // getModuleIds may return null; the log prints null in that case instead of
                // converting the set to a list.
                Set<String> moduleIds = geetaFragment.getSessionManager().getModuleIds();
                Log.d("MyGeetaFragLogs", "callGetMyPreference: checkingSessionManagerForAlmerexAudio = " + (moduleIds == null ? null : CollectionsKt.toList(moduleIds)));

            } else {

                Log.d("MyGeetaFragLogs", "callGetMyPreference: Block 3 AlmerexAudio");

            }
            // Runs after any successfully parsed reply, including one with an empty result list.
            geetaFragment.fetchAlmerexShlok();
            Log.d("MyGeetaFragLogs", "callGetMyPreference: Checking Json For almerexAudio Oject = " + getMyPreferenceResponse);
            Log.d("MyGeetaFragLogs", "CheckingApiRUnnn:  callGetMyPreferenceForAlmerexAudio ");

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }


      }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // The progress indicator is hidden for every kind of error, before the stack trace is
        // printed.
        MyPlayerActivity myPlayerActivity = (MyPlayerActivity) target;
        int playerState = MyPlayerActivity.DEFAULT_CODE;
        NetworkResponse errorResponse = requestError.networkResponse;
        myPlayerActivity.hideQuoteProgress();
        if (errorResponse == null && !Objects.equals(requestError.getClass(), TimeoutError.class)) {
            Objects.equals(requestError.getClass(), NetworkError.class);
        }
        requestError.printStackTrace();
    }
}
