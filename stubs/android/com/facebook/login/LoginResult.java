// Stand-in for Facebook Login (facebook-core / facebook-login): there is no Facebook app or
// network here. A login button click ends in the registered callback's onCancel; Graph requests
// answer with an error; there is never a current access token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) { this.accessToken = accessToken; }

    public AccessToken getAccessToken() { return accessToken; }
}
