/*
 * Stand-in for datatransport's TransportContext (transport-runtime, not served here): the backend
 * name, priority and extras that events are stored and uploaded under. It is the P1.i_2 that
 * HighScoreUpdater's second constructor takes.
 */
package transport;

import common.Priority;
import core.ContextBuilder;

public class EventContext extends P1.i_2 {
    public final String name;
    public final Priority priority;
    public final byte[] extras;

    public EventContext(String name, Priority priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
