package app.calendar.ui;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class LogoutRequest extends com.android.volley.toolbox.StringRequest {
    public LogoutRequest(ProfileActivity context, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(1, "https://appserver.example/api/m1/logout", listener, errorListener);
        this.activity = context;
    }

    public final ProfileActivity activity;

    /**
     * The token is read each time headers are built, so it must still be in the session then. A
     * missing token gives just "Bearer " plus whatever getToken returns.
     */
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        StringBuilder sb = new StringBuilder();
        sb.append("getHeadersssscheckk token: ");
        Log.d("a", sb.toString());
        HashMap hashMap = new HashMap();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Bearer ");
        sb2.append(this.activity.sessionManager.getToken());
        hashMap.put("Authorization", sb2.toString());
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
