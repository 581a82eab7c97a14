// Stand-in for Facebook Login (facebook-core / facebook-login): there is no Facebook app or
// network here. A login button click ends in the registered callback's onCancel; Graph requests
// answer with an error; there is never a current access token.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) { return false; }
}
