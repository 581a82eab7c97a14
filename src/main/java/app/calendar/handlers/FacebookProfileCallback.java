/*
 * Receives the Graph profile reply after a Facebook login and stores the picture URL, first name
 * and email in the session preferences. It also passes the email to loginWithEmail with the "f"
 * marker. Each value is committed separately.
 */
package app.calendar.handlers;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
   public final LoginActivity activity;
   public final LoginResult loginResult;

   public FacebookProfileCallback(LoginActivity activity, LoginResult loginResult) {
      this.activity = activity;
      this.loginResult = loginResult;
   }

   @Override
   public final void onCompleted(JSONObject object, GraphResponse response) {
      // Nothing is stored unless response.getError() is null; last_name is read but its value is discarded.
      if (response.getError() == null) {
         object.optString("last_name");
         String userFirstName = object.optString("first_name");
         String userEmail = null;
         // If an email is present but getString still fails to read it, userEmail stays null and
         // falls back below just like a missing email.
         if (object.has("email")) {
            try {
               userEmail = object.getString("email");
            } catch (JSONException e) {
               e.printStackTrace();
            }
         } else {
            Log.d("a", "checkWhereBro user dont have email: ");
         }

         if (userEmail == null) {
            userEmail = loginResult.getAccessToken().getUserId() + "@gmail.com";
         }

         try {
            // Picture URL is built from the same user id, so it is saved even without an email.
            String profileUrl = "https://graph.facebook.com/" + loginResult.getAccessToken().getUserId() + "/picture?type=large&width=1080";
            activity.sessionManager.editor.putString("save_profile", profileUrl);
            activity.sessionManager.editor.commit();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // loginWithEmail is called before user_name and user_email are written below.
         activity.loginWithEmail(userEmail, "f");
         activity.sessionManager.editor.putString("user_name", userFirstName);
         activity.sessionManager.editor.commit();

         activity.sessionManager.editor.putString("user_email", userEmail);
         activity.sessionManager.editor.commit();
      }
   }
}
