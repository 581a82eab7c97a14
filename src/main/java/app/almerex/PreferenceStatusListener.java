/*
 * Volley listener for the get-mypreference reply that settles a status and passes it, with index
 * and id, to fragment.sendUserActivity. A status given at construction always wins. When it is
 * null, the first result's status is used, or "0" when the result list is empty. A parse failure
 * is printed, and sendUserActivity is not called.
 */
package app.almerex;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStatusListener implements Response.Listener {
    public final String status;
    public final AlmerexPlayerFragment fragment;
    public final int index;
    /**
     * Passed through unchanged to sendUserActivity; this class never inspects it.
     */
    public final Long id;

    public PreferenceStatusListener(String status, AlmerexPlayerFragment fragment, int index, Long id) {
        this.status = status;
        this.fragment = fragment;
        this.index = index;
        this.id = id;
    }

    @Override
    public void onResponse(Object response) {
        String status = this.status;
        AlmerexPlayerFragment fragment = this.fragment;
        int index = this.index;
        Long id = this.id;
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Gson gson = new Gson();
        String json = (String) response;
        try {
            GetMyPreferenceResponse getMyPreferenceResponse = gson.fromJson(json.toString(), GetMyPreferenceResponse.class);
            // never runs; keeps the JSONException handler below valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // The log tags mark the source: Block 1 means the caller's status is kept, Block 2
            // means the reply or the "0" default supplied it. Example: null status and a first
            // result with status "1" → sendUserActivity(index, "1", id).
            if (!getMyPreferenceResponse.getData().getResult().isEmpty()) {
                if (status != null) {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkSingleSongMethodsAlex Block 1");
                } else {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkSingleSongMethodsAlex Block 2");
                    status = getMyPreferenceResponse.getData().getResult().get(0).getStatus();
                }
            } else {
                if (status == null) {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkSingleSongMethodsAlex Block 2");
                    status = "0";
                } else {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkSingleSongMethodsAlex Block 1");
                }
            }
            fragment.sendUserActivity(index, status, id);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

    }
}
