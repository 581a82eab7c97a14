/*
 * Builds a Volley POST whose form body carries lang, module and module_id, and whose response
 * string goes to the listener given to the constructor. Headers are built from the fragment's
 * sessionManagerJava when Volley asks for them. That field must already be set, as
 * AttachedContextCallback does, or getHeaders throws.
 */
package app.almerex;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.network.AuthHeaderHelper;
import app.callback.BundleCreator;
import kotlin.collections.MapsKt;
import session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sent as a POST (Volley method 1). Failures always go to BundleCreator.DEFAULT_INSTANCE.
 */
public final class PreferenceRequest2 extends StringRequest {
    public final AlmerexPlayerFragment fragment;
    public final int moduleId;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = MapsKt.mapOf(kotlin.TuplesKt.to("lang", "calendar_main"), kotlin.TuplesKt.to("module", "Almerex"));
        // lang and module are the same for every request; only module_id varies, sent as the
        // decimal text of the int, for example 7 becomes "7".
        params.put("module_id", String.valueOf(this.moduleId));

        return params;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        SessionManager sessionManager = this.fragment.sessionManagerJava;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
            throw null;
        }

        // Authorization is added only when a token exists; the builder reaches AuthHeaderHelper
        // already holding the "Bearer " prefix.
        if (sessionManager.getAuthToken() != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Bearer ");
            SessionManager manager = this.fragment.sessionManagerJava;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                throw null;
            }

            AuthHeaderHelper.addAuthorization(manager, builder, params, "Authorization");
        }

        // Accept is set on every request, with or without a token.
        params.put("Accept", "application/json");
        return params;
    }

    public PreferenceRequest2(AlmerexPlayerFragment fragment, int moduleId, Response.Listener<String> listener) {
        super(1, "https://app-backend.example/api/get-mypreference", listener, BundleCreator.DEFAULT_INSTANCE);
        this.fragment = fragment;
        this.moduleId = moduleId;
    }
}
