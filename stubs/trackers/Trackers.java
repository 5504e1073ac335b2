/*
 * Stand-in for work-runtime's Trackers under the name WorkConstraintsTracker uses: one instance, holding
 * the real trackers of androidx.work 2.7.1 as K0.d trackers.
 */
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Builds one shared instance on the first getInstance call by wrapping each tracker of the real
 * work-runtime Trackers; later calls return it and ignore their arguments.
 */
public final class Trackers {
    private static Trackers instance;

    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final StorageNotLowTracker storageNotLowTracker;
    public final NetworkStateTracker networkStateTracker;

    private Trackers(androidx.work.impl.constraints.trackers.Trackers real) {
        batteryChargingTracker = new BatteryChargingTracker(real.getBatteryChargingTracker());
        batteryNotLowTracker = new BatteryNotLowTracker(real.getBatteryNotLowTracker());
        storageNotLowTracker = new StorageNotLowTracker(real.getStorageNotLowTracker());
        networkStateTracker = new NetworkStateTracker(real.getNetworkStateTracker());
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(androidx.work.impl.constraints.trackers.Trackers.getInstance(context, taskExecutor));
        }
        return instance;
    }
}
