/*
 * Headers and body are both filled from live ReadAlmerexGeetaFragment state when Volley sends the
 * request. Errors go to TransportBundleParser.fifthMode rather than to a listener supplied by the
 * caller.
 */
package app.almerex;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.datastore.TransportBundleParser;
import kotlin.collections.MapsKt;

/**
 * POST (method 1) to get-like for module "AlmerexShlok", keyed by the fragment's almerexId.
 */
public final class ShlokLikeRequest extends StringRequest {
    public final ReadAlmerexGeetaFragment fragment;

    /**
     * The token is read twice, once to test it and once to append it; when it is null only Accept
     * is sent. Example: token "abc" → Authorization: Bearer abc.
     */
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

    @Override
    public Map<String, String> getParams() {
        Map params = MapsKt.mapOf(kotlin.TuplesKt.to("lang", "calendar_main"), kotlin.TuplesKt.to("module", "AlmerexShlok"));
        // almerexId is read when Volley builds the body, not when the request is constructed.
        params.put("module_id", String.valueOf(this.fragment.almerexId));
        return params;
    }

    public ShlokLikeRequest(ReadAlmerexGeetaFragment fragment, Response.Listener responseListener) {
        super(1, "https://service.example/api/get-like", responseListener, TransportBundleParser.fifthMode);
        this.fragment = fragment;
    }
}
