/*
 * Stand-in for the measurement client's value recorder (Play-services measurement, not served here): the
 * last value recorded under each name, with its time and origin.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class ValueRecorder {
    public final Map<String, Value> values = new HashMap<>();

    public void record(long time, Object value, String origin, String name) {
        values.put(name, new Value(time, value, origin));
    }

    public record Value(long time, Object value, String origin) {
    }
}
