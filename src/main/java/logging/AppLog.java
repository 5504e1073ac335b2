package logging;

import android.util.Log;

/** The app's log of failures in background work. */
public final class AppLog {
    private AppLog() {
    }

    public static void report(String tag, String message, Exception error) {
        Log.e(tag, message, error);
    }
}
