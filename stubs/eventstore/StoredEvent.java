/*
 * Stand-in for datatransport's PersistedEvent (transport-runtime, not served here): an event with
 * its row id and transport context.
 */
package eventstore;

import app.game.EventBuilder;
import transport.EventContext;

public class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventBuilder.Event event;

    public StoredEvent(long id, EventContext context, EventBuilder.Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
