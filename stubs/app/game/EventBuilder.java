/*
 * Stand-in for datatransport's EventInternal.Builder, with EventInternal nested as Event
 * (transport-runtime, not served here): an event's name, payload and metadata.
 */
package app.game;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies an event's metadata into a new builder and rebuilds the event from it; unlike
 * datatransport's EventInternal, this event carries no event or uptime times.
 */
public class EventBuilder {
    private final Event source;
    private final Map<String, String> metadata;

    EventBuilder(Event source) {
        this.source = source;
        this.metadata = new HashMap<>(source.metadata);
    }

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public Event build() {
        return new Event(source.name, source.payload, metadata);
    }

    public static final class Event {
        public final String name;
        public final byte[] payload;
        public final Map<String, String> metadata;

        public Event(String name, byte[] payload, Map<String, String> metadata) {
            this.name = name;
            this.payload = payload;
            this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
        }

        public EventBuilder toBuilder() {
            return new EventBuilder(this);
        }
    }
}
