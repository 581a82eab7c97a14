// Stand-in for Firebase Auth (com.google.firebase.auth, not served on Maven Central): signing in
// with a Google credential succeeds only when it carries an id token (which only a test-set Google
// account gives); otherwise the task fails.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken);
    }

    static final class GoogleAuthCredential extends AuthCredential {
        final String idToken;

        GoogleAuthCredential(String idToken) { this.idToken = idToken; }

        @Override
        public String getProvider() { return PROVIDER_ID; }
    }
}
