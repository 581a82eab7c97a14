/*
 * Abstract layer over SmsRetrieverCallbackStub with no members of its own.
 */
package auth.sms;

public abstract class SmsRetrieverCallbackBase extends SmsRetrieverCallbackStub {}
