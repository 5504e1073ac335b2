/*
 * Runs WorkConstraintsTracker over work-runtime's real network and battery trackers, with the host
 * reporting a validated network and a discharging battery. It replaces the tracked specs with
 * three ids: one needing a network, one needing charging and one needing nothing. It then checks
 * which ids the two callback methods report and what isConstrained answers. A charging broadcast
 * must then report the charging id through e. After reset, no broadcast may produce callbacks, and
 * the battery receiver and network callback must be gone.
 */
package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import D0.c_2;
import M0.i_2;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** WorkConstraintsTracker over work-runtime's real trackers, on the host's network and battery. */
@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    /**
     * Collects every id passed to the callback's e method.
     */
    private final List<String> met = new ArrayList<>();
    /**
     * Collects every id passed to onConstraintsChanged.
     */
    private final List<String> notMet = new ArrayList<>();

    @Test
    public void followsTheHostsNetworkAndBatteryUntilReset() {
        // The host's part: a validated network, a battery that is not charging.
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A network with INTERNET and VALIDATED capabilities, attached to the active network, is
        // what the real network tracker reads as connected and validated.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A sticky broadcast is delivered to receivers registered later, so the battery tracker
        // sees the discharging status as soon as it starts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));

        // Runnable::run makes the task executor run its work inline on the calling thread, so
        // callbacks arrive during replace and the broadcasts below.
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(app, new WorkManagerTaskExecutor(Runnable::run),
                new WorkConstraintsCallback() {
                    @Override
                    public void onConstraintsChanged(List ids) {
                        notMet.addAll(ids);
                    }

                    @Override
                    public void e(List ids) {
                        met.addAll(ids);
                    }
                });
        // The network spec needs network type 2 and the charging spec needs b; the third spec
        // leaves every field at its default and has no requirement.
        c_2 network = new c_2();
        network.a = 2;
        c_2 charging = new c_2();
        charging.b = true;
        tracker.replace(Arrays.asList(new i_2("network", network), new i_2("charging", charging),
                new i_2("nothing", new c_2())));
        // Draining the main looper delivers the sticky battery intent and any posted network state
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(met.contains("network"));
        // The charging id reaches onConstraintsChanged, possibly more than once, while the battery
        // is discharging.
        assertEquals(Arrays.asList("charging"), distinct(notMet));
        assertTrue(tracker.isConstrained("network"));
        assertFalse(tracker.isConstrained("charging"));
        // isConstrained answers true for network and nothing and false for charging while the
        // battery discharges.
        assertTrue(tracker.isConstrained("nothing"));
        // Exactly one network callback is registered with the connectivity manager while specs are
        // tracked.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());

        // The battery starts charging: the charging work may run now.
        met.clear();
        app.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        // The charging broadcast turns the charging id into an e callback, and isConstrained then
        // answers true for it.
        assertEquals(Arrays.asList("charging"), distinct(met));
        assertTrue(tracker.isConstrained("charging"));

        // Reset stops the trackers: no more callbacks, no receiver, no network callback.
        tracker.reset();
        met.clear();
        notMet.clear();
        app.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(met.isEmpty() && notMet.isEmpty());
        // Neither the battery receiver nor the network callback may still be registered after
        // reset.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(BatteryManager.ACTION_CHARGING)));
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    private static List<String> distinct(List<String> ids) {
        // The LinkedHashSet drops repeats but keeps first-seen order, so [charging, charging]
        // becomes [charging].
        return new ArrayList<>(new LinkedHashSet<>(ids));
    }
}
