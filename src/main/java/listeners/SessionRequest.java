package listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The profile's logout request: POST logout with the session's token, as ProfileLogoutRequest
 * sends it for ProfileActivity.
 */
public final class SessionRequest extends StringRequest {
    public final MyProfileActivity activity;

    public SessionRequest(MyProfileActivity activity, Response.Listener<String> listener) {
        super(Request.Method.POST, "https://backend.example/api/logout", listener, null);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + activity.sessionManager.getToken());
        headers.put("Accept", "application/json");
        return headers;
    }
}
