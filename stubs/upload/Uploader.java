/*
 * Stand-in for datatransport's Uploader (transport-runtime, not served here): the store of pending
 * events and the store of client health metrics. It is the V1.j_2 that HighScoreUpdater's second
 * constructor takes.
 */
package upload;

import eventstore.EventStore;

public class Uploader extends V1.j_2 {
    public EventStore eventStore;
    public EventStore metricsStore;
}
