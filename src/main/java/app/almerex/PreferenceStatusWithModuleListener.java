/*
 * A status given at construction always takes precedence. Only a null one is replaced, by the
 * first result's status, or by "0" when the reply lists no results. Parse failures are printed and
 * skip sendAlmerexActivity.
 */
package app.almerex;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Volley listener for the get-mypreference reply. It resolves a status and forwards it, with index
 * and moduleName, to sendAlmerexActivity.
 */
public final class PreferenceStatusWithModuleListener implements Response.Listener {
    public final String status;
    public final AlmerexPlayerFragment fragment;
    public final int index;
    /**
     * Passed through to sendAlmerexActivity untouched; this class never reads it itself.
     */
    public final String moduleName;

    public PreferenceStatusWithModuleListener(String status, AlmerexPlayerFragment fragment, int index, String moduleName) {
        this.status = status;
        this.fragment = fragment;
        this.index = index;
        this.moduleName = moduleName;
    }

    @Override
    public void onResponse(Object response) {
        String status = this.status;
        AlmerexPlayerFragment fragment = this.fragment;
        int index = this.index;
        String moduleName = this.moduleName;
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        // A null fragment throws from this check before any parsing starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Gson gson = new Gson();
        String json = (String) response;
        try {
            GetMyPreferenceResponse getMyPreferenceResponse = gson.fromJson(json.toString(), GetMyPreferenceResponse.class);
            // never runs; keeps the JSONException handler below valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // Example: status null with results [{"status":"1"}, ...] → "1"; status "2" → "2"
            // whatever the reply holds; status null with no results → "0". Unlike
            // PreferenceStatusListener, the "0" default is not logged.
            if (!getMyPreferenceResponse.getData().getResult().isEmpty()) {
                if (status != null) {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkMethodsAlex Block 1");
                } else {
                    Log.d("TAG", "callGetMyPreferenceForAlmerexAudio: checkMethodsAlex Block 2");
                    status = getMyPreferenceResponse.getData().getResult().get(0).getStatus();
                }
            } else {
                if (status == null) {
                    status = "0";
                }
            }
            fragment.sendAlmerexActivity(index, status, moduleName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
