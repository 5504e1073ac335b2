/*
 * Stand-in for work-runtime's Logger under the name WorkConstraintsTracker uses: hands on to
 * androidx.work.Logger.
 */
package logging;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String createTag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
