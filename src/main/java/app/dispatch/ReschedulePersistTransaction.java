/*
 * Transaction that hands an event context back to the coordinator's work scheduler for one more
 * attempt; it touches no store state and returns null.
 */
package app.dispatch;

import app.context.EventContext;
import app.guard.TransactionRunner;

/**
 * <p> Schedules the context again with the next attempt number. </p>
 */
public final class ReschedulePersistTransaction implements TransactionRunner.Transaction {
    public final UploadCoordinator store;
    public final EventContext context;
    public final int attemptNumber;

    @Override
    public final Object execute() {
        UploadCoordinator store = this.store;
        EventContext persistenceContext = this.context;
        int attemptNumber = this.attemptNumber;
        // Passes the incremented count, so a transaction built for attempt 2 schedules attempt 3.
        store.workScheduler.schedule(persistenceContext, attemptNumber + 1);
        return null;
    }

    public ReschedulePersistTransaction(UploadCoordinator store, EventContext context, int attemptNumber) {
        this.store = store;
        this.context = context;
        this.attemptNumber = attemptNumber;
    }
}
