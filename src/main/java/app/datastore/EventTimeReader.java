/*
 * Reads the first column of the cursor's next row as a long and pairs it with the timestamp given
 * at construction in a TimeRange. The cursor must have at least one row.
 */
package app.datastore;

import android.database.Cursor;

import events.TimeRange;

public final class EventTimeReader implements EventStore.Function {

    public final long timestamp;

    public EventTimeReader(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object cursor) {
        long timestamp = this.timestamp;
        Cursor eventTime = (Cursor) cursor;
        eventTime.moveToNext();
        long logEventId = eventTime.getLong(0);

        return new TimeRange(logEventId, timestamp);
    }
}
