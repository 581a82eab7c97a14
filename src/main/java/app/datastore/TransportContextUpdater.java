/*
 * Sets next_request_ms on the transport_contexts row matching a backend name and priority. If the
 * update changes no row, it creates that row instead. It returns null.
 */
package app.datastore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import priority.PriorityMapping;
import transport.TransportContext;

public final class TransportContextUpdater implements EventStore.Function {

    public final long nextRequestMs;
    public final TransportContext transportContext;

    public TransportContextUpdater(long nextRequestMillis, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMillis;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object db) {
        long nextRequestMillis = this.nextRequestMs;
        TransportContext transportContext = this.transportContext;
        SQLiteDatabase updatedRows = (SQLiteDatabase) db;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMillis);
        // Priority is stored as its int from PriorityMapping, so the lookup compares against that
        // int's string form.
        if (updatedRows.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))}) < 1) {
            // The key columns are added only on a miss, so the insert writes next_request_ms,
            // backend_name and priority together.
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", PriorityMapping.toInt(transportContext.getPriority()));
            updatedRows.insert("transport_contexts", null, values);
        }

        return null;
    }
}
