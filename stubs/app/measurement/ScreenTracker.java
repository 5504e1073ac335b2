/*
 * Stand-in for the measurement client's screen tracker (Play-services measurement, not served here): the
 * last screen key, the current and previous screen, and the params of the last screen_view event.
 */
package app.measurement;

import android.os.Bundle;

public class ScreenTracker {
    public final MeasurementCore host;
    public String lastScreenKey;
    public ScreenEntry currentScreen;
    public ScreenEntry previousScreen;
    public Bundle screenViewParams;

    public ScreenTracker(MeasurementCore host) {
        this.host = host;
    }

    /** Only from the store's worker thread. */
    public void verifyThread() {
        host.store.checkReady();
    }

    /** Takes the key and forgets the current screen. */
    public synchronized void resetScreenKey(String key) {
        verifyThread();
        lastScreenKey = key;
        currentScreen = null;
    }

    /** Moves to screen; logEvent keeps params as the screen_view event's. */
    public synchronized void onScreenChanged(ScreenEntry screen, ScreenEntry previous, long time, boolean logEvent, Bundle params) {
        previousScreen = previous;
        currentScreen = screen;
        if (logEvent) {
            screenViewParams = params;
        }
    }
}
