/*
 * Stand-in for the service of an unidentified Play-services measurement API (not served here): the
 * result of the client's connect task, a MeasurementSource.
 */
package measurement;

public interface MeasurementService extends MeasurementSource {
}
