/*
 * Stand-in for a source of an unidentified Play-services measurement API (not served here): runs a
 * measurement into a store with a configuration.
 */
package measurement;

public interface MeasurementSource {
    Object measure(MeasurementStore store, MeasurementConfig config);
}
