/*
 * Stand-in for the configuration of an unidentified Play-services measurement API (not served here).
 */
package measurement;

public interface MeasurementConfig {
}
