/*
 * Builds the authenticated POST for a module's total count. Volley calls getHeaders and getParams
 * as it sends, reading the token from the fragment's session manager at that time.
 */
package app.almerex;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * POST to get-total for module "Almerex", with the same optional-bearer header rule as the like
 * requests.
 */
public final class TotalCountRequest extends StringRequest {
    public final ReadAlmerexGeetaFragment fragment;
    public final String moduleId;

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map headers = new HashMap();

        if (this.fragment.getSessionManager().getToken() != null) {
            StringBuilder append = new StringBuilder().append("Bearer ");
            String token = this.fragment.getSessionManager().getToken();
            headers.put("Authorization", append.append(token).toString());
        }
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * The constructor's moduleName argument is stored as moduleId and sent as module_id, while
     * module is always "Almerex". A null argument is sent as the text "null" by String.valueOf.
     */
    @Override
    public Map<String, String> getParams() {
        Map params = MapsKt.mapOf(kotlin.TuplesKt.to("lang", "calendar_main"), kotlin.TuplesKt.to("module", "Almerex"));
        params.put("module_id", String.valueOf(this.moduleId));
        return params;
    }

    /**
     * Unlike the like requests, the caller supplies the error listener.
     */
    public TotalCountRequest(ReadAlmerexGeetaFragment fragment, String moduleName, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(1, "https://service.example/api/get-total", responseListener, errorListener);
        this.fragment = fragment;
        this.moduleId = moduleName;
    }
}
