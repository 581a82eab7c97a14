/*
 * Transaction that only sets a context's next call time to the coordinator clock's current reading
 * plus the given delay, without saving events, and returns null.
 */
package app.dispatch;

import app.context.EventContext;
import app.guard.TransactionRunner;

public final class SchedulePersistTransaction implements TransactionRunner.Transaction {
    public final UploadCoordinator store;
    public final EventContext context;
    public final long delay;

    @Override
    public final Object execute() {
        UploadCoordinator store = this.store;
        EventContext persistenceContext = this.context;
        long delay = this.delay;
        // A delay of 0 makes the next call time equal to the current reading.
        store.eventStore.setNextCallTime(persistenceContext, store.clock.getTime() + delay);
        return null;
    }

    public SchedulePersistTransaction(UploadCoordinator store, EventContext persistenceContext, long delay) {
        this.store = store;
        this.context = persistenceContext;
        this.delay = delay;
    }
}
