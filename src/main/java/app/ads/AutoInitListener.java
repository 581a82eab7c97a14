/*
 * Handles an event by calling b() on the wrapped object and, only when it returns true, calling
 * g() on that object's enclosing FirebaseMessaging instance.
 */
package app.ads;

import com.google.firebase.messaging.FirebaseMessaging;

import app.events.Event;
import app.events.EventHandler;

public final class AutoInitListener implements EventHandler {
    public final FirebaseMessaging.a_2 autoInit;

    @Override
    public final void handle(Event event) {
        FirebaseMessaging.a_2 currentAutoInit = this.autoInit;
        if (currentAutoInit.b()) {
            FirebaseMessaging messaging = currentAutoInit.this$0;
            messaging.g();
        }
    }

    public AutoInitListener(FirebaseMessaging.a_2 autoInit) {
        this.autoInit = autoInit;
    }
}
