// Stand-in for Firebase Auth (com.google.firebase.auth, not served on Maven Central): signing in
// with a Google credential succeeds only when it carries an id token (which only a test-set Google
// account gives); otherwise the task fails.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
