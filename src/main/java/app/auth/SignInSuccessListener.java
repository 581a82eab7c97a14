/*
 * Success-only callback that attaches the token response to the user, then passes both to
 * FirebaseAuth.f; unlike SignInResultHandler, its final flag is false.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import token.TokenResponse;

import java.util.Objects;

import app.auth2.AuthResultCallback;

public final class SignInSuccessListener implements AuthResultCallback {
    public final FirebaseAuth auth;

    @Override
    public final void onResult(TokenResponse tgt, AuthUser user) {
        Objects.requireNonNull(tgt, "null reference");
        Objects.requireNonNull(user, "null reference");
        user.setTokenResponse(tgt);
        FirebaseAuth firebaseAuth = this.auth;
        // A null auth fails here, after the token has already been set on the user.
        Objects.requireNonNull(firebaseAuth);
        FirebaseAuth.f(firebaseAuth, user, tgt, true, false);
    }

    public SignInSuccessListener(FirebaseAuth auth) {
        this.auth = auth;
    }
}
