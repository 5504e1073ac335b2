/*
 * Stand-in for the measurement client's flag config (Play-services measurement, not served here): the names
 * of the flags that are on.
 */
package app.measurement;

import java.util.Set;

public class FeatureFlags {
    public static final String screenTrackingFlag = "screen_tracking";

    private final Set<String> enabled;

    public FeatureFlags(Set<String> enabled) {
        this.enabled = enabled;
    }

    /** appId null: the flag's value for the whole app. */
    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
