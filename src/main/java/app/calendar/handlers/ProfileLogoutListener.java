package app.calendar.handlers;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * On logout success, clears local prefs, then starts the Facebook permissions DELETE and the
 * Google sign-out, in that order.
 */
public final class ProfileLogoutListener implements com.android.volley.Response.Listener {
    public final ProfileActivity activity;

    public ProfileLogoutListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String response1 = (String) response;

        activity.prefs.clear();
        new w3.a0_2(w3.a_2.a(), "/me/permissions/", null, w3.f0_2.DELETE,
                new FacebookLogoutCallback()).d();
        // Sign out of Google with options copied from the default sign-in options
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.J;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // Scopes are copied into a new set so removing or adding entries leaves defaultOptions
        // untouched.
        HashSet scopes = new HashSet<>(defaultOptions.A);
        boolean serverAuthCodeRequested = defaultOptions.D;
        boolean forceCodeForRefreshToken = defaultOptions.E;
        boolean idTokenRequested = defaultOptions.C;
        String serverClientId = defaultOptions.F;
        Account account = defaultOptions.B;
        String hostedDomain = defaultOptions.G;
        Map<Integer, e9.a_2> extensions = GoogleSignInOptions.H(defaultOptions.H);
        String logSessionId = defaultOptions.I;
        // M is dropped only when N is also present; L is added when an ID token is requested and
        // there is no account or any scope remains.
        if (scopes.contains(GoogleSignInOptions.N)) {
            Scope scope = GoogleSignInOptions.M;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.L);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        new d9.a_2(activity, gso).f();
    }
}
