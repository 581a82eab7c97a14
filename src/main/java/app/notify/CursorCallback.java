/*
 * Carries a ReminderLoader.ReminderCallback in a public field for a CursorListener implementation.
 */
package app.notify;

import util.CursorListener;

public final class CursorCallback implements CursorListener {

    public ReminderLoader.ReminderCallback listener;
}
