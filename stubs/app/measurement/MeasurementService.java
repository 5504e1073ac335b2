/*
 * Stand-in for the measurement client's service (Play-services measurement, not served here): its config,
 * its store and the screen it last saw, under a screen key.
 */
package app.measurement;

public class MeasurementService {
    public final MeasurementCore core;
    private final FeatureFlags config;
    public String screenKey;
    public ScreenEntry screen;

    public MeasurementService(MeasurementCore core, FeatureFlags config) {
        this.core = core;
        this.config = config;
    }

    public FeatureFlags getConfig() {
        return config;
    }

    public MeasurementCore.Store getStore() {
        return core.store;
    }
}
