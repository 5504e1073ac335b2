/*
 * Packs a target, three untyped arguments, a timestamp and a task type so that one of three screen
 * or value actions can run later on whatever thread executes it. Type 0 updates the current screen
 * key and entry, either on the service behind a ServiceHost or, when the screen-tracking flag is
 * off, on the core ScreenTracker. Type 1 hands a value to a ValueRecorder. Any other type turns a
 * Bundle into screen_view parameters and reports a screen change to a ScreenTracker. The expected
 * type of each argument depends on the task type, so a caller who pairs them wrongly gets a
 * ClassCastException inside run.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;

public final class ActionRunnable implements Runnable {
    /**
     * 0 and 1 pick their own branches; every other value falls through to the screen_view branch.
     */
    public final int taskType;
    /**
     * A ServiceHost for type 0, a ValueRecorder for type 1, and a ScreenTracker for any other
     * type.
     */
    public final Object target;
    /**
     * The screen name for type 0, where null means clear; the first string for type 1; otherwise a
     * parameter Bundle that run edits in place.
     */
    public final Object firstArg;
    /**
     * The screen key for type 0, the second string for type 1, and otherwise the new ScreenEntry.
     */
    public final Object secondArg;
    /**
     * The screen class for type 0, the recorded value for type 1, and otherwise the previous
     * ScreenEntry.
     */
    public final Object thirdArg;
    /**
     * Becomes the time of the new ScreenEntry, the time passed to the recorder, or the time given
     * to onScreenChanged.
     */
    public final long timestamp;

    public ActionRunnable(Object target, Object firstArg, Object secondArg, Object thirdArg, long timestamp, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // taskType selects which action this runnable performs.
        switch (this.taskType) {
            case 0: {
                // Reads the library value; the result itself is unused.
                ((O3_2) N3_2.u.t.a()).getClass();
                // The flag decides where screen state lives: on the service itself when enabled,
                // or on the core ScreenTracker when disabled.
                if (((ServiceHost) this.target).service.getConfig().isEnabled(null, FeatureFlags.screenTrackingFlag)) {
                    String name = (String) this.firstArg;
                    if (name == null) {
                        MeasurementService service = ((ServiceHost) this.target).service;
                        String key = (String) this.secondArg;
                        service.getStore().checkReady();
                        String current = service.screenKey;
                        // A clear only applies when no key is set yet or the key matches, so
                        // clearing for key B while key A is current leaves A's key and entry in
                        // place.
                        if (current == null || current.equals(key)) {
                            service.screenKey = key;
                            service.screen = null;
                        }
                    } else {
                        String className = (String) this.thirdArg;
                        long time = this.timestamp;
                        ScreenEntry entry = new ScreenEntry(time, className, name);
                        MeasurementService service = ((ServiceHost) this.target).service;
                        String key = (String) this.secondArg;
                        service.getStore().checkReady();
                        String current = service.screenKey;
                        if (current != null) {
                            current.equals(key);
                        }
                        // A non-null name always replaces both the key and the entry, whatever key
                        // was current before.
                        service.screenKey = key;
                        service.screen = entry;
                    }
                } else if ((String) this.firstArg == null) {
                    ScreenTracker tracker = ((ServiceHost) this.target).service.core.screenTracker;
                    MeasurementCore.checkTracker(tracker);
                    // With the flag off, a null name only resets the key on the tracker and builds
                    // no ScreenEntry.
                    tracker.resetScreenKey((String) this.secondArg);
                } else {
                    ScreenTracker tracker = ((ServiceHost) this.target).service.core.screenTracker;
                    MeasurementCore.checkTracker(tracker);
                    String key = (String) this.secondArg;
                    // The thread check runs before the tracker's lock is taken; the key swap
                    // itself happens under that lock.
                    tracker.verifyThread();
                    synchronized (tracker) {
                        String current = tracker.lastScreenKey;
                        if (current != null) {
                            current.equals(key);
                        }
                        tracker.lastScreenKey = key;
                    }
                }
                return;
            }
            case 1: {
                Object value = this.thirdArg;
                long time = this.timestamp;
                ((ValueRecorder) this.target).record(time, value, (String) this.firstArg, (String) this.secondArg);
                return;
            }
            default: {
                Bundle params = (Bundle) this.firstArg;
                // Removing these keys first means buildEventParams only sees the caller's other
                // entries, and the caller's Bundle loses them too.
                params.remove("screen_name");
                params.remove("screen_class");
                ScreenTracker tracker = (ScreenTracker) this.target;
                EventUtils utils = ((MeasurementCore) tracker.host).eventUtils;
                MeasurementCore.checkUtils(utils);
                Bundle bundle = utils.buildEventParams(null, "screen_view", params, null, false);
                ScreenEntry previous = (ScreenEntry) this.thirdArg;
                long time = this.timestamp;
                // The new entry, the previous entry and the built screen_view bundle reach the
                // tracker together in a single call.
                tracker.onScreenChanged((ScreenEntry) this.secondArg, previous, time, true, bundle);
                return;
            }
        }
    }
}
