/*
 * Callback that receives a SyncScheduler and calls startSyncIfNecessary on it only when the b()
 * check on the held FirebaseMessaging instance passes; otherwise the scheduler is left untouched.
 */
package app.database;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitFlushListener implements e8.f {
    public final FirebaseMessaging messaging;

    public AutoInitFlushListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override // e8.f
    public final void b(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        SyncScheduler syncScheduler = (SyncScheduler) obj;
        if (firebaseMessaging.g.b()) {
            syncScheduler.startSyncIfNecessary();
        }
    }
}
