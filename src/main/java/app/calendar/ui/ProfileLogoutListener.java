/*
 * Runs after the logout request succeeds. It clears every value through the session editor and
 * commits, then sends a DELETE on the Facebook /me/permissions/ path with FacebookLogoutCallback,
 * then signs out of Google. The response string is only logged.
 */
package app.calendar.ui;

import android.accounts.Account;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.session.SessionManager;

public final class ProfileLogoutListener implements n2.q.b_2 {
    public final ProfileActivity activity;

    @Override
    public void c(Object o) {
        String str = (String) o;
        SessionManager sessionManager = this.activity.sessionManager;
        // The session is wiped first, so it is already empty whatever the Facebook and Google
        // steps do afterwards.
        sessionManager.editor.clear();
        sessionManager.editor.commit();
        new p3.a0_2(p3.a_2.a(), "/me/permissions/", null, p3.f0_2.DELETE, new FacebookLogoutCallback()).d();
        // Sign out of Google using a copy of the default sign-in options
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.G;
        new HashSet();
        new HashMap();
        c7.p_2.h(googleSignInOptions);
        // The copy takes the default options' scopes, account, flags, client id, domain,
        // extensions and log session id. The rebuilt options therefore match the defaults except
        // for the scope changes below.
        HashSet scopes = new HashSet(googleSignInOptions.x);
        boolean serverAuthCodeRequested = googleSignInOptions.A;
        boolean forceCodeForRefreshToken = googleSignInOptions.B;
        boolean idTokenRequested = googleSignInOptions.z;
        String serverClientId = googleSignInOptions.C;
        Account account = googleSignInOptions.y;
        String hostedDomain = googleSignInOptions.D;
        Map<Integer, w6.a_2> extensions = GoogleSignInOptions.D(googleSignInOptions.E);
        String logSessionId = googleSignInOptions.F;
        if (scopes.contains(GoogleSignInOptions.K)) {
            Scope scope = GoogleSignInOptions.J;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.I);
        }
        new v6.a_2(this.activity, new GoogleSignInOptions(3, new ArrayList(scopes),
                account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId,
                hostedDomain, extensions, logSessionId)
        ).e();

        Log.d("a", "responseeeee check: " + str);
    }

    public ProfileLogoutListener(ProfileActivity activity) {
        this.activity = activity;
    }
}
