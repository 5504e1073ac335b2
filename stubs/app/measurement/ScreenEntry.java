/*
 * Stand-in for the measurement client's screen record (Play-services measurement, not served here): when a
 * screen was shown, its class and its name.
 */
package app.measurement;

public class ScreenEntry {
    public final long time;
    public final String className;
    public final String name;

    public ScreenEntry(long time, String className, String name) {
        this.time = time;
        this.className = className;
        this.name = name;
    }
}
