/*
 * Builds the authenticated POST that asks the server for the like state of one audio entry. Volley
 * calls getHeaders and getParams when it sends the request, so both read live state at that time:
 * the fragment's sessionManagerJava for the headers, and the shared almerexPlayerList for the
 * body. Changes made after construction still reach the request. The reply goes to the listener
 * passed in, and failures go to BundleCreator.ERROR_LISTENER.
 */
package app.almerex;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.callback.BundleCreator;
import app.network.AuthHeaderHelper;
import session.SessionManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * POST to get-like for module "AlmerexAudio". module_id comes from the player list entry at
 * `index`.
 */
public final class AudioLikeRequest extends StringRequest {
    public final AlmerexPlayerFragment fragment;
    public final String moduleName;
    public final int index;

    /**
     * Accept: application/json is always sent, and the bearer branch runs only when the session
     * has a token, so an anonymous user gets the Accept header alone. A null sessionManagerJava
     * counts as an unset property: the Intrinsics call throws, so the null return after it is
     * never reached.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        SessionManager sessionManager = this.fragment.sessionManagerJava;
        if (sessionManager != null) {
            if (sessionManager.getToken() != null) {
                StringBuilder sb = (new StringBuilder()).append("Bearer ");
                SessionManager currentSessionManager = this.fragment.sessionManagerJava;
                if (currentSessionManager != null) {
                    AuthHeaderHelper.addAuthHeader(currentSessionManager, sb, headers, "Authorization");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                }
            }

            headers.put("Accept", "application/json");
            return headers;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
            return null;
        }
    }

    /**
     * index must be a valid position in almerexPlayerList, because the guard only checks that a
     * first entry exists. An empty list leaves module_id out, and an index past the end throws.
     * Example: list of 3 and index 1 → module_id is the second entry's id as text.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lang", "calendar_main");
        params.put("module", this.moduleName);
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        if (CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, 0) != null) {
            String moduleId = String.valueOf(AlmerexPlayerFragment.almerexPlayerList.get(this.index).getId());
            params.put("module_id", moduleId);
        }

        return params;
    }

    public AudioLikeRequest(AlmerexPlayerFragment fragment, final int index, Response.Listener responseListener) {
        super(1, "https://service.example/api/get-like", responseListener, BundleCreator.ERROR_LISTENER);
        this.fragment = fragment;
        this.moduleName = "AlmerexAudio";
        this.index = index;
    }
}
