/*
 * Stand-in for work-runtime's StorageNotLowTracker under the name WorkConstraintsTracker uses: the real one as a K0.d.
 */
package trackers;

public final class StorageNotLowTracker extends K0.d {
    public StorageNotLowTracker(androidx.work.impl.constraints.trackers.StorageNotLowTracker tracker) {
        super(tracker);
    }
}
