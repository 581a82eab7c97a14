package app.calendar.handlers;

import android.util.Log;

import com.elnevo.hindicalender.java.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements w3.a0_2.d_2 {
   public final LoginActivity activity;
   public final com.facebook.login.x_2 loginResult;

   public FacebookProfileCallback(LoginActivity activity, com.facebook.login.x_2 loginResult) {
      this.activity = activity;
      this.loginResult = loginResult;
   }

   @Override
   public final void a(JSONObject object, w3.e0_2 response) {
      // Nothing is stored unless response.d is null; last_name is read but its value is discarded.
      if (response.d == null) {
         object.optString("last_name");
         String userFirstName = object.optString("first_name");
         String userEmail = null;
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
            userEmail = loginResult.a.H + "@gmail.com";
         }

         try {
            // Picture URL is built from the same H value, so it is saved even without an email.
            String profileUrl = "https://graph.facebook.com/" + loginResult.a.H + "/picture?type=large&width=1080";
            activity.sessionManager.editor.putString("save_profile", profileUrl);
            activity.sessionManager.editor.commit();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // loginWithEmail runs before user_name and user_email are saved, the reverse of
         // GoogleSignInListener.
         activity.loginWithEmail(userEmail, "f");
         activity.sessionManager.editor.putString("user_name", userFirstName);
         activity.sessionManager.editor.commit();

         activity.sessionManager.editor.putString("user_email", userEmail);
         activity.sessionManager.editor.commit();
      }
   }
}
