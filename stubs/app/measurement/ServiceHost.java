/*
 * Stand-in for the measurement client's service holder (Play-services measurement, not served here).
 */
package app.measurement;

public class ServiceHost {
    public final MeasurementService service;

    public ServiceHost(MeasurementService service) {
        this.service = service;
    }
}
