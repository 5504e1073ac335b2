/*
 * Stand-in for the store of an unidentified Play-services measurement API (not served here).
 */
package measurement;

public interface MeasurementStore {
}
