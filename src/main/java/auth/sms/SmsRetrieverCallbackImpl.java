/*
 * Holds the j_2 completer that SmsRetrieverCallbackStub.onTransact settles when the service
 * replies.
 */
package auth.sms;

import e8.j_2;

public final class SmsRetrieverCallbackImpl extends SmsRetrieverCallbackBase {

    public final j_2 completer;

    public SmsRetrieverCallbackImpl(j_2 completer) {
        super();
        this.completer = completer;
    }
}
