// Stand-in for Facebook Login (facebook-core / facebook-login): there is no Facebook app or
// network here. A login button click ends in the registered callback's onCancel; Graph requests
// answer with an error; there is never a current access token.
package com.facebook;

public final class AccessToken {
    private final String userId;

    public AccessToken(String userId) { this.userId = userId; }

    public static AccessToken getCurrentAccessToken() { return null; }

    public static void setCurrentAccessToken(AccessToken accessToken) {}

    public String getUserId() { return userId; }
}
