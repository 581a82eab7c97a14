package app.calendar.handlers;

import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;

public final class GoogleSignInListener implements na.d_2<ic.e_2> {
   public final LoginActivity activity;

   public GoogleSignInListener(LoginActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void b(na.i_2<ic.e_2> task) {
    if (task.p()) {
        // The session is marked logged in before the account is read, so a null account still logs
        // in and shows the success toast.
        activity.sessionManager.setLoggedIn();
        e9.o_2 googleSign = e9.o_2.a(activity);
        GoogleSignInAccount result = null;
        // The account field is read while holding the lock of the shared googleSign object.
        synchronized (googleSign) {
            result = googleSign.b;
        }
        if (result != null) {
            String email = result.C;
            String fullName = result.D;
            String photo = result.E.toString();

            // Same preference keys as FacebookProfileCallback; each value is committed before the
            // next is written.
            activity.sessionManager.editor.putString("save_profile", photo);
            activity.sessionManager.editor.commit();

            activity.sessionManager.editor.putString("user_name", fullName);
            activity.sessionManager.editor.commit();

            activity.sessionManager.editor.putString("user_email", email);
            activity.sessionManager.editor.commit();
            // The second argument is "g" here and "f" in FacebookProfileCallback.
            activity.loginWithEmail(email, "g");
        }

        Toast.makeText(activity,
                activity.getString(R.string.strings_login_success),
                Toast.LENGTH_SHORT).show();
    } else {
        Toast.makeText(activity, "Failed " + task.k(), Toast.LENGTH_LONG).show();
    }
}

}
