/*
 * Finishes a Facebook login from the profile response. When response.d is null, it takes the first
 * name and email and saves a profile photo URL, the name and the email in the session. It then
 * calls loginWithSocial with provider code "f". When response.d is set, it only logs. The login
 * result held in data supplies the id path segment for the Facebook Graph picture URL.
 */
package app.calendar.ui;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.SessionManager;

public final class FacebookProfileCallback implements p3.a0_2.d_2 {
    public final n4.o_2 data;
    public final LoginActivity activity;

    @Override
    public void a(JSONObject object, p3.e0_2 response) {
        StringBuilder sb;
        Log.d("a", "checkWhereBro Outerif: " + response.d);
        // Any non-null response.d takes this branch, which only builds a log line. Nothing is
        // saved and no login happens.
        if (response.d != null) {
            sb = new StringBuilder();
            sb.append("checkWhereBro if: ");
            sb.append(response.d);
        } else {
            Log.d("a", "checkWhereBro else: ");
            object.optString("last_name");
            String fname = object.optString("first_name");
            String email = null;
            if (object.has("email")) {
                try {
                    email = object.getString("email");
                    Log.d("a", "checkWhereBro email: " + email);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("a", "checkWhereBro EXP: " + e);
                }
            } else {
                Log.d("a", "checkWhereBro user dont have email: ");
            }
            if (email == null)
                email = fname + "@gmail.com";
            Log.d("a", "checkWhereBro Nullemail: " + email);
            // Failures while saving the photo URL are caught and printed, so the login and session
            // updates below still run.
            try {
                String personPhotoUrl = "https://graph.facebook.com/" + data.a.E + "/picture?type=large&width=1080";
                SessionManager sessionManager = activity.sessionManager;
                sessionManager.editor.putString("save_profile", personPhotoUrl);
                sessionManager.editor.commit();
                Log.d("a", "onCreateProfilee login: " + personPhotoUrl);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            this.activity.loginWithSocial(email, "f");
            this.activity.sessionManager.setUserName(fname);
            this.activity.sessionManager.setUserEmail(email);
            sb = new StringBuilder();
            sb.append("dataFrom fb: ");
            sb.append(fname);
            sb.append("");
            sb.append(email);
        }
        Log.d("a", sb.toString());
    }

    public FacebookProfileCallback(LoginActivity activity, n4.o_2 loginResult) {
        this.activity = activity;
        this.data = loginResult;
    }

}
