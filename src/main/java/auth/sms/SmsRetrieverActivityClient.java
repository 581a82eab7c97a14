/*
 * Thin subclass that passes an Activity to a_2's constructor and adds nothing else.
 */
package auth.sms;

import android.app.Activity;

import u6.a_2;

public final class SmsRetrieverActivityClient extends a_2 {
    public SmsRetrieverActivityClient(Activity activity) {
        super(activity);
    }
}
