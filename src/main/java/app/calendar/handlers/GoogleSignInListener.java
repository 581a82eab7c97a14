/*
 * Completes Firebase sign-in with a Google account. On success it marks the session logged in,
 * copies the signed-in account's photo URL, display name and email into the session preferences,
 * calls loginWithEmail with "g" and shows a success toast. On failure it shows the exception text
 * in a long toast.
 */
package app.calendar.handlers;

import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;

public final class GoogleSignInListener implements OnCompleteListener<AuthResult> {
   public final LoginActivity activity;

   public GoogleSignInListener(LoginActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void onComplete(Task<AuthResult> task) {
    if (task.isSuccessful()) {
        activity.sessionManager.setLoggedIn();
        // The logged-in flag and the success toast do not depend on this lookup. A null account
        // only skips storing the profile data and the loginWithEmail call.
        GoogleSignInAccount result = GoogleSignIn.getLastSignedInAccount(activity);
        if (result != null) {
            String email = result.getEmail();
            String fullName = result.getDisplayName();
            String photo = result.getPhotoUrl().toString();

            activity.sessionManager.editor.putString("save_profile", photo);
            activity.sessionManager.editor.commit();

            activity.sessionManager.editor.putString("user_name", fullName);
            activity.sessionManager.editor.commit();

            activity.sessionManager.editor.putString("user_email", email);
            activity.sessionManager.editor.commit();
            activity.loginWithEmail(email, "g");
        }

        Toast.makeText(activity,
                activity.getString(R.string.strings_login_success),
                Toast.LENGTH_SHORT).show();
    } else {
        Toast.makeText(activity, "Failed " + task.getException(), Toast.LENGTH_LONG).show();
    }
}

}
