/*
 * Turns the rows of an event query into StoredEvent objects appended to the caller's list, serving
 * as a SqlEventStore cursor function. The store, the list and the transport context are fixed at
 * construction and cast on every apply. Each row yields a LoggedEvent built from its columns. A
 * payload that is not inline comes from a second query whose event_payloads chunks are joined by
 * BlobConcatenator.flacLoader. The same class also serves as a ListenerSet event that notifies a
 * PlaybackListener.
 */
package app.datastore;

import android.database.Cursor;

import app.audio.ui.PlaybackListener;

import java.util.List;

import runtime.DeliveryContext;
import runtime.LoggedEvent;
import runtime.LoggedEventImpl;
import runtime.Payload;
import transport.Encoding;
import util.ListenerSet;

public final class EventRowMapper implements SqlEventStore.Function, ListenerSet.Event {
  public final Object store;
  public final Object events;
  public final Object transportContext;

  public EventRowMapper(Object store, Object events, Object transportContext) {
    this.store = store;
    this.events = events;
    this.transportContext = transportContext;
  }

  // Column 7 marks payloads stored inline; other payloads are joined from event_payloads.
  @Override
  public Object apply(Object arg0) {
    SqlEventStore eventStore = (SqlEventStore) this.store;
    List list = (List) this.events;
    DeliveryContext context = (DeliveryContext) this.transportContext;
    Cursor cursor = (Cursor) arg0;
    while (cursor.moveToNext()) {
      // Column 0 is the event id, reused as the event_payloads key and stored in the StoredEvent.
      long id = cursor.getLong(0);
      boolean inline = cursor.getInt(7) != 0;
      LoggedEvent.Builder builder = LoggedEvent.builder();
      builder.setTransportName(cursor.getString(1));
      builder.setEventMillis(cursor.getLong(2));
      builder.setUptimeMillis(cursor.getLong(3));
      if (inline) {
        String encoding = cursor.getString(4);
        // A null encoding column falls back to SqlEventStore.DEFAULT_ENCODING in both branches.
        Payload payload = new Payload(encoding == null ? SqlEventStore.DEFAULT_ENCODING : new Encoding(encoding),
            cursor.getBlob(5));
        ((LoggedEventImpl.Builder) builder).payload = payload;
      } else {
        String encoding = cursor.getString(4);
        // The chunks are ordered by sequence_num, so joining them restores the stored byte order.
        Payload payload = new Payload(encoding == null ? SqlEventStore.DEFAULT_ENCODING : new Encoding(encoding),
            (byte[]) SqlEventStore.tryWithCursor(eventStore.getDb()
                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                    new String[]{String.valueOf(id)}, null, null, "sequence_num"), BlobConcatenator.flacLoader));
        ((LoggedEventImpl.Builder) builder).payload = payload;
      }
      // Column 6 may be NULL, and only a present value sets the code, so an absent code stays
      // unset rather than becoming 0.
      if (!cursor.isNull(6)) {
        Integer code = cursor.getInt(6);
        ((LoggedEventImpl.Builder) builder).code = code;
      }
      LoggedEvent event = builder.build();
      list.add(new StoredEvent(id, context, event));
    }
    // Results go into the events list; the return value is always null.
    return null;
  }

  @Override
  public void invoke(Object listener) {
    ((PlaybackListener) listener).onPlaybackEvent();
  }
}
