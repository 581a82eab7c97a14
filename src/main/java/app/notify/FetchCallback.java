/*
 * Wraps a ReminderCallback; MessagingInitTask with kind 0 calls its onComplete.
 */
package app.notify;

import util.FetchListener;

public final class FetchCallback implements FetchListener {

    public ReminderLoader.ReminderCallback listener;
}
