// Stand-in for the Google credentials hint picker (play-services-auth): there is no account service
// here; the picker intent leads nowhere and no phone number comes back.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

public final class Credentials {
    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient(activity);
    }
}
