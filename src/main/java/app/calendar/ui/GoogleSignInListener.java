/*
 * Completes a Google sign-in for LoginActivity when the task finishes. If task.p() is true, it
 * marks the session logged in and reads the account held in field b of the object from
 * w6.o_2.a(activity). It saves that account's photo URL, name and email, calls loginWithSocial
 * with provider code "g", and shows a success toast. Otherwise it shows a long toast with the
 * task's k() value.
 */
package app.calendar.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;

import app.session.SessionManager;
import app.ui.MandirAdapter;

public final class GoogleSignInListener implements e8.d_2<w9.e_2> {
    public final LoginActivity activity;

    public GoogleSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void c(e8.i_2<w9.e_2> task) {
        Toast toast;
        if (task.p()) {
            // The session is marked logged in before the account is read. A null account therefore
            // still ends with the success toast, with no profile stored and no loginWithSocial
            // call.
            this.activity.sessionManager.setLoggedIn();
            MandirAdapter.isPendingReload = false;
            w6.o_2 storage = w6.o_2.a(this.activity);
            GoogleSignInAccount account;
            // The account field is read while holding the storage object's lock.
            synchronized (storage) {
                account = storage.b;
            }
            if (account != null) {
                String email = account.z;
                String personName = account.A;
                String personPhotoUrl = account.B.toString();
                SessionManager sessionManager = this.activity.sessionManager;
                sessionManager.editor.putString("save_profile", personPhotoUrl);
                sessionManager.editor.commit();
                this.activity.sessionManager.setUserName(personName);
                this.activity.sessionManager.setUserEmail(email);
                Log.d("a", "dataFrom google: " + personName + "" + email);
                this.activity.loginWithSocial(email, "g");
            }
            LoginActivity loginActivity = this.activity;
            toast = Toast.makeText(loginActivity, loginActivity.getString(R.string.strings_login_success), 0);
        } else {
            // Duration 1 is Toast.LENGTH_LONG, while the success toast above uses 0,
            // Toast.LENGTH_SHORT.
            toast = Toast.makeText(this.activity, "Failed " + task.k(), 1);
        }
        toast.show();
    }
}
