// Stand-in for Facebook Login (facebook-core / facebook-login): there is no Facebook app or
// network here. A login button click ends in the registered callback's onCancel; Graph requests
// answer with an error; there is never a current access token.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static void sdkInitialize(Context applicationContext) {}
}
