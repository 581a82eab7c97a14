/*
 * Adds a count of dropped events to the log_event_dropped row for one log source and reason,
 * inserting the row when none exists yet. It returns null.
 */
package app.datastore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import events.DroppedEvent;
import transport.CursorPredicates;

public final class LogEventDropWriter implements EventStore.Function {

    public final String logSource;
    public final DroppedEvent.Reason reason;
    public final long eventCount;

    public LogEventDropWriter(String logSource, DroppedEvent.Reason reason, long eventCount) {
        this.logSource = logSource;
        this.reason = reason;
        this.eventCount = eventCount;
    }

    @Override
    public final Object apply(Object db) {
        String logSource = this.logSource;
        DroppedEvent.Reason reason = this.reason;
        long eventCount = this.eventCount;
        SQLiteDatabase writer = (SQLiteDatabase) db;
        // The existence check binds the source and the reason code as query arguments, and the
        // cursor is only tested for a first row.
        if (!(Boolean)EventStore.tryWithCursor(writer.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.code)}), CursorPredicates.HAS_NEXT)) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.code);
            values.put("events_dropped_count", eventCount);
            writer.insert("log_event_dropped", null, values);
        } else {
            // The increment is added to the stored value: a row holding 5 with eventCount 3 ends
            // at 8. The count is a long written into the SQL text, while the source and reason
            // stay bound as arguments.
            writer.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + eventCount + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.code)});
        }

        return null;
    }
}
