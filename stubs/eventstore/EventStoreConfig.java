/*
 * Stand-in for datatransport's EventStoreConfig (transport-runtime, not served here): how many
 * events one upload batch may hold.
 */
package eventstore;

public class EventStoreConfig {
    public final int batchSize;

    public EventStoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }
}
