// Stand-in for Firebase Auth (com.google.firebase.auth, not served on Maven Central): signing in
// with a Google credential succeeds only when it carries an id token (which only a test-set Google
// account gives); otherwise the task fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof GoogleAuthProvider.GoogleAuthCredential
                && ((GoogleAuthProvider.GoogleAuthCredential) credential).idToken != null) {
            return Tasks.forResult(new AuthResult() {});
        }
        return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
    }
}
