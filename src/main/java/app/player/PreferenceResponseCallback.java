/*
 * Handles a server response with the user's saved preference for a module. It passes a single
 * status to setUserActivity together with the module id and the stored number. That status is the
 * caller's when given, otherwise the first server result's, otherwise "0".
 */
package app.player;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Result;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class PreferenceResponseCallback implements Response.Listener {
    /**
     * Caller-supplied status. When non-null it overrides whatever the server returns.
     */
    public final String status;

    public final StoriesPlayerFragment fragment;

    /**
     * Passed unchanged to setUserActivity.
     */
    public final Long number;

    public final String moduleId;

    public PreferenceResponseCallback(String str, StoriesPlayerFragment storiesPlayerFragment, String str2, Long l) {
        this.status = str;
        this.fragment = storiesPlayerFragment;
        this.moduleId = str2;
        this.number = l;
    }

    @Override
    public final void onResponse(Object obj) {
        String str;
        String obj2 = (String) obj;
        StoriesPlayerFragment storiesFragment = this.fragment;
        String moduleId = this.moduleId;
        String status = this.status;
        Long l = this.number;
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(storiesFragment, "this$0");
        Intrinsics.checkNotNullParameter(moduleId, "$module_id");
        try {
            // This parse runs inside the try, so a malformed response is handled below.
            GetMyPreferenceResponse getMyPreferenceResponse2 = new Gson().fromJson(obj2.toString(), GetMyPreferenceResponse.class);
            // Never runs; lets the JSONException handler compile.
            if (false) {
                throw (JSONException) null;
            }
            // Traces: status null with a first result of status "1" gives "1"; status null with no
            // results gives "0"; status "2" gives "2" in either case.
            if (!getMyPreferenceResponse2.getData().getResult().isEmpty()) {
                Result result = (Result) getMyPreferenceResponse2.getData().getResult().get(0);
                if (status != null) {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkMethodsSinchan Block 1");
                    str = status;
                } else {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkMethodsSinchan Block 2");
                    str = result.getStatus();
                }
            } else if (status != null) {
                Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkMethodsSinchan Block 1");
                str = status;
            } else {
                Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkMethodsSinchan Block 2");
                str = "0";
            }
            // Reached only when parsing and selection succeed. A JsonParseException skips this
            // call, so the activity is not updated.
            storiesFragment.setUserActivity(moduleId, str, l);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
