// Stand-in for Google sign-in (play-services-auth): there is no Google account service here. The
// sign-in intent comes back without an account, so getSignedInAccountFromIntent fails
// (SIGN_IN_CANCELLED) unless a test sets GoogleSignIn.testAccount.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {}

        public Builder requestIdToken(String serverClientId) { return this; }

        public Builder requestEmail() { return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(); }
    }
}
