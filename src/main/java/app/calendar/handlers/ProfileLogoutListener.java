/*
 * Success callback for the logout request that ends the local and social sessions. It clears the
 * activity's preferences. It sends a Graph DELETE on /me/permissions, whose completion logs out of
 * Facebook through FacebookLogoutCallback. It also signs out of Google Sign-In.
 */
package app.calendar.handlers;

import android.accounts.Account;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public final class ProfileLogoutListener implements com.android.volley.Response.Listener {
    public final ProfileActivity activity;

    public ProfileLogoutListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String response1 = (String) response;

        // Preferences are cleared first, after the server has accepted the logout.
        activity.prefs.clear();
        // The DELETE runs asynchronously with the current access token; the LoginManager logout
        // happens only in its completion callback.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                new FacebookLogoutCallback()).executeAsync();
        // Sign out of Google with options copied from the default sign-in options
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        // The Task that signOut returns is not awaited, so this method returns before the sign-out
        // completes.
        GoogleSignIn.getClient(activity, gso).signOut();
    }
}
