/*
 * Stand-in for the measurement client's core (Play-services measurement, not served here): it holds the
 * components (store, screen tracker, event utils) and checks that one exists before it is used.
 */
package app.measurement;

public class MeasurementCore {
    public final Store store;
    public ScreenTracker screenTracker;
    public EventUtils eventUtils;

    public MeasurementCore(Store store) {
        this.store = store;
    }

    public static void checkStore(Object store) {
        check(store);
    }

    public static void checkTracker(ScreenTracker tracker) {
        check(tracker);
    }

    public static void checkUtils(EventUtils utils) {
        check(utils);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The measurement store: used only from its worker thread. */
    public static class Store {
        private final Thread worker;

        public Store(Thread worker) {
            this.worker = worker;
        }

        public void checkReady() {
            if (Thread.currentThread() != worker) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
