/*
 * Stand-in for work-runtime's BatteryNotLowTracker under the name WorkConstraintsTracker uses: the real one as a K0.d.
 */
package trackers;

public final class BatteryNotLowTracker extends K0.d {
    public BatteryNotLowTracker(androidx.work.impl.constraints.trackers.BatteryNotLowTracker tracker) {
        super(tracker);
    }
}
