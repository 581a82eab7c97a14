// Stand-in for Google sign-in (play-services-auth): there is no Google account service here. The
// sign-in intent comes back without an account, so getSignedInAccountFromIntent fails
// (SIGN_IN_CANCELLED) unless a test sets GoogleSignIn.testAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String idToken;

    public GoogleSignInAccount(String email, String displayName, Uri photoUrl, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    public Uri getPhotoUrl() { return photoUrl; }

    public String getIdToken() { return idToken; }
}
