/*
 * Callback that, on success, attaches the token response to the user and passes both to
 * FirebaseAuth.f with two true flags. On error it calls the stored auth's c, but only for four
 * status codes.
 */
package app.auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import token.TokenResponse;

import java.util.Objects;

import app.auth2.AuthResultCallback;
import app.auth2.StatusCallback;

public final class SignInResultHandler implements AuthResultCallback, StatusCallback {
    public final FirebaseAuth auth;

    @Override
    public final void onResult(TokenResponse tgt, AuthUser user) {
        Objects.requireNonNull(tgt, "null reference");
        Objects.requireNonNull(user, "null reference");
        user.setTokenResponse(tgt);
        FirebaseAuth auth = this.auth;
        FirebaseAuth.f(auth, user, tgt, true, true);
    }

    @Override
    public final void onSignInError(Status status) {
        int i = status.A;
        // Any other code in status.A is ignored and leaves the auth untouched.
        if (i == 17011 || i == 17021 || i == 17005 || i == 17091) {
            this.auth.c();
        }
    }

    public SignInResultHandler(FirebaseAuth auth) {
        this.auth = auth;
    }
}
