/*
 * Logout request for ProfileActivity, built with method code 1. It carries the session token as a
 * bearer credential.
 */
package app.calendar.ui;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class LogoutRequest extends o2.l_2 {
    public LogoutRequest(ProfileActivity context, n2.q.b_2 listener, n2.q.a_2 errorListener) {
        super(1, "https://appserver.example/api/m1/logout", listener, errorListener);
        this.activity = context;
    }

    public final ProfileActivity activity;

    /**
     * Builds a new header map on each call and reads the token from the session at that moment. A
     * null token is appended as the text "null", giving "Bearer null".
     */
    public Map<String, String> k() throws n2.a_2 {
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
