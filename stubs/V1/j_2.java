/*
 * Stand-in for datatransport's Uploader under its R8 name V1.j_2 (transport-runtime, not served
 * here): d is its WorkScheduler, whose a(context, attempt, force) schedules the next upload.
 */
package V1;

public class j_2 {
    public Scheduler d;

    public interface Scheduler {
        void a(P1.i_2 context, int attemptNumber, boolean force);
    }
}
