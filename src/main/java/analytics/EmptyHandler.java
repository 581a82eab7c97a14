/*
 * Event callback singleton whose handler rejects every payload by throwing a NullPointerException,
 * including when the event is null.
 */
package analytics;

import eventbus.EventCallback;
import eventbus.EventPayload;

public final class EmptyHandler implements EventCallback {
  public static final EmptyHandler INSTANCE = new EmptyHandler();

  @Override
  public final void handle(EventPayload event) {
    // Null-checks the event, then always fails.
    event.getClass();
    throw null;
  }
}
