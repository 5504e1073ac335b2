/*
 * Stand-in for work-runtime's BatteryChargingTracker under the name WorkConstraintsTracker uses: the real one as a K0.d.
 */
package trackers;

public final class BatteryChargingTracker extends K0.d {
    public BatteryChargingTracker(androidx.work.impl.constraints.trackers.BatteryChargingTracker tracker) {
        super(tracker);
    }
}
