/*
 * Builds the authenticated POST to get-mypreference for one audio entry. Volley calls getHeaders
 * and getParams as it sends, and at that point only the headers still read live fragment state.
 */
package app.almerex;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.callback.BundleCreator;
import kotlin.collections.MapsKt;
import app.network.AuthHeaderHelper;
import session.SessionManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * POST to get-mypreference for module "AlmerexAudio", with the module id fixed at construction.
 */
public final class PreferenceRequest extends StringRequest {
    public final AlmerexPlayerFragment fragment;
    public final int moduleId;

    /**
     * Same header rule as AudioLikeRequest: Accept is always sent, the bearer branch runs only
     * with a token, and an unset sessionManagerJava throws before the null return.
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

    @Override
    public Map<String, String> getParams() {
        // lang and module are constants; module_id is the stored int as decimal text, so moduleId
        // 42 → "42".
        Map params = MapsKt.mapOf(kotlin.TuplesKt.to("lang", "calendar_main"), kotlin.TuplesKt.to("module", "AlmerexAudio"));
        params.put("module_id", String.valueOf(this.moduleId));
        return params;
    }

    /**
     * The error listener is the shared BundleCreator.ERROR_LISTENER, so failures are not routed to
     * the caller.
     */
    public PreferenceRequest(AlmerexPlayerFragment fragment, int moduleId, Response.Listener responseListener) {
        super(1, "https://service.example/api/get-mypreference", responseListener, BundleCreator.ERROR_LISTENER);
        this.fragment = fragment;
        this.moduleId = moduleId;
    }
}
