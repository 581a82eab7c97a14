// Stand-in for the Google credentials hint picker (play-services-auth): there is no account service
// here; the picker intent leads nowhere and no phone number comes back.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class CredentialsClient {
    private final Context context;

    CredentialsClient(Context context) { this.context = context; }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        Intent intent = new Intent("com.google.android.gms.auth.api.credentials.PICKER").setPackage(context.getPackageName());
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
