/*
 * Stand-in for the client of an unidentified Play-services measurement API (not served here): holds
 * the configuration its measurements run with.
 */
package client;

import measurement.MeasurementConfig;

public class MeasurementClient {
    public final MeasurementConfig config;

    public MeasurementClient(MeasurementConfig config) {
        this.config = config;
    }
}
