/*
 * Event listener bound to a FirebaseMessaging.a_2 object: each event is ignored unless that
 * object's b() check passes, in which case g() is run on the owning FirebaseMessaging instance.
 */
package app.database;

import com.google.firebase.messaging.FirebaseMessaging;

import ha.a_2;
import ha.b_2;

public final class AutoInitSyncListener implements b_2 {
    public final FirebaseMessaging.a_2 messagingTask;

    public AutoInitSyncListener(FirebaseMessaging.a_2 messagingTask) {
        this.messagingTask = messagingTask;
    }

    @Override // ha.b_2
    public final void a(a_2 event) {
        FirebaseMessaging.a_2 messagingTask = this.messagingTask;
        if (messagingTask.b()) {
            // this$0 is the outer FirebaseMessaging that owns messagingTask, so g() runs on that
            // same instance.
            FirebaseMessaging firebaseMessaging = messagingTask.this$0;
            com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
            firebaseMessaging.g();
        }
    }
}
