// Stand-in for Google sign-in (play-services-auth): there is no Google account service here. The
// sign-in intent comes back without an account, so getSignedInAccountFromIntent fails
// (SIGN_IN_CANCELLED) unless a test sets GoogleSignIn.testAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) { this.context = context; }

    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName()); }

    public Task<Void> signOut() {
        GoogleSignIn.testAccount = null;
        return Tasks.forResult(null);
    }
}
