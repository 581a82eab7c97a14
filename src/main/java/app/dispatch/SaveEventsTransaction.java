/*
 * Transaction that stores a batch of events and then moves their context's next call time to the
 * clock's current reading plus a delay; it returns null.
 */
package app.dispatch;

import app.context.EventContext;
import app.guard.TransactionRunner;

/**
 * <p> Saves the given events and sets the next call time for their context. </p>
 */
public final class SaveEventsTransaction implements TransactionRunner.Transaction {
    public final UploadCoordinator store;
    public final Iterable events;
    public final EventContext context;
    public final long delay;

    @Override
    public final Object execute() {
        UploadCoordinator store = this.store;
        Iterable events = this.events;
        EventContext context = this.context;
        long delay = this.delay;
        store.eventStore.saveEvents(events);
        // The time is read when the transaction executes, not when it is built: with a reading of
        // 10000 and a delay of 500, the stored next call time is 10500.
        store.eventStore.setNextCallTime(context, store.clock.getTime() + delay);
        return null;
    }

    public SaveEventsTransaction(UploadCoordinator store, Iterable events, EventContext context, long delay) {
        this.store = store;
        this.events = events;
        this.context = context;
        this.delay = delay;
    }
}
