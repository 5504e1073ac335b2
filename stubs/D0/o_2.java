/*
 * Stand-in for work-runtime's Logger under the name the work/constraints controllers use: hands on to
 * androidx.work.Logger.
 */
package D0;

import androidx.work.Logger;

public final class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static String g(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static o_2 e() {
        return INSTANCE;
    }

    public void c(String tag, String message, Throwable... throwables) {
        Logger.get().debug(tag, message, throwables);
    }
}
