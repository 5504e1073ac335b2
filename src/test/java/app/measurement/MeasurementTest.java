/*
 * Robolectric tests of the measurement classes, all built on one MeasurementCore whose Store is
 * tied to the test's own thread. The first test checks when SessionRecord's setters mark the
 * record as changed. The second runs ActionRunnable in three kinds and reads the resulting state
 * of MeasurementService, ScreenTracker and ValueRecorder.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasurementTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh core, with its Store
     * bound to the thread the test runs on.
     */
    private final MeasurementCore core = new MeasurementCore(new MeasurementCore.Store(Thread.currentThread()));

    @Test
    public void sessionRecordMarksChangedOnlyOnARealChange() {
        SessionRecord record = new SessionRecord(core, "pkg");
        // Empty strings are stored as null, and setting them or a zero duration on a fresh record
        // is not a change.
        record.setUserId("");
        record.setAppVersion("");
        record.setSessionDuration(0);
        assertNull(record.getUserId());
        assertNull(record.getAppVersion());
        assertFalse(record.changed);

        record.setUserId("u1");
        assertTrue(record.changed);
        // Reset by hand so the next assertion sees only the effect of the next call.
        record.changed = false;
        record.setUserId("u1");
        assertFalse(record.changed);
        record.setSessionDuration(5);
        record.changed = false;
        // A negative duration is rejected and leaves both the old value 5 and the cleared flag
        // untouched.
        assertThrows(IllegalArgumentException.class, () -> record.setSessionDuration(-1));
        assertEquals(5, record.sessionDuration);
        assertFalse(record.changed);
    }

    @Test
    public void actionRunnableKindsUpdateScreenState() {
        ScreenTracker tracker = new ScreenTracker(core);
        // Installed on the shared core before any runnable runs; the assertions later read this
        // same tracker.
        core.screenTracker = tracker;
        core.eventUtils = new EventUtils();

        // kind 0, flag on: the service's screen; a clear for another key is ignored
        MeasurementService on = new MeasurementService(core, new FeatureFlags(Set.of(FeatureFlags.screenTrackingFlag)));
        new ActionRunnable(new ServiceHost(on), "Home", "k1", "HomeActivity", 100L, 0).run();
        assertEquals("k1", on.screenKey);
        assertEquals("Home", on.screen.name);
        assertEquals("HomeActivity", on.screen.className);
        // A null name with a key other than the current one (k2 against k1) leaves the screen
        // alone; with the matching key k1 it clears it.
        new ActionRunnable(new ServiceHost(on), null, "k2", null, 0L, 0).run();
        assertEquals("Home", on.screen.name);
        new ActionRunnable(new ServiceHost(on), null, "k1", null, 0L, 0).run();
        assertNull(on.screen);

        // kind 0, flag off: only the tracker's key
        MeasurementService off = new MeasurementService(core, new FeatureFlags(Collections.emptySet()));
        // With the flag off, only the tracker's lastScreenKey moves; the service's screen stays
        // null.
        new ActionRunnable(new ServiceHost(off), "Home", "k3", "HomeActivity", 100L, 0).run();
        assertEquals("k3", tracker.lastScreenKey);
        assertNull(off.screen);
        new ActionRunnable(new ServiceHost(off), null, "k4", null, 0L, 0).run();
        assertEquals("k4", tracker.lastScreenKey);

        // kind 1: the value goes to the recorder
        ValueRecorder recorder = new ValueRecorder();
        new ActionRunnable(recorder, "app", "level", 7L, 200L, 1).run();
        // The runnable's arguments ("app", "level", 7L, 200L) end up as Value(200L, 7L, "app")
        // under the key "level".
        assertEquals(new ValueRecorder.Value(200L, 7L, "app"), recorder.values.get("level"));

        // other kinds: screen_view without the caller's screen_name/screen_class, new screen = secondArg
        Bundle params = new Bundle();
        params.putString("screen_name", "Old");
        params.putString("screen_class", "OldActivity");
        params.putString("extra", "x");
        ScreenEntry next = new ScreenEntry(300L, "NextActivity", "Next");
        ScreenEntry previous = new ScreenEntry(100L, "HomeActivity", "Home");
        // The caller's screen_name and screen_class are removed while "extra" survives; next
        // becomes the current screen and previous the previous one.
        new ActionRunnable(tracker, params, next, previous, 300L, 2).run();
        assertFalse(params.containsKey("screen_name") || params.containsKey("screen_class"));
        assertSame(next, tracker.currentScreen);
        assertSame(previous, tracker.previousScreen);
        assertEquals("x", tracker.screenViewParams.getString("extra"));
    }
}
