/*
 * Stand-in for a row of datatransport's event_metadata table (transport-runtime, not served here):
 * one name and value of an event.
 */
package eventstore;

public class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
