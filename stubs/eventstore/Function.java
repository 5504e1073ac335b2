/*
 * Stand-in for datatransport's SQLiteEventStore.Function (transport-runtime, not served here): a
 * step run on the store's database.
 */
package eventstore;

public interface Function {
    Object apply(Object input);
}
