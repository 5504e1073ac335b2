/*
 * Stand-in for datatransport's TransportContext.Builder (transport-runtime, not served here).
 */
package core;

import common.Priority;
import transport.EventContext;

public class ContextBuilder {
    private String name;
    private Priority priority = Priority.DEFAULT;
    public byte[] extras;

    public ContextBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Null is kept here; the library's builder throws NullPointerException instead.
     */
    public ContextBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public EventContext build() {
        if (name == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new EventContext(name, priority, extras);
    }
}
