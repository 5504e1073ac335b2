/*
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection under its R8 name X1.b_2
 * (transport-runtime, not served here).
 */
package X1;

public interface b_2 {
    Object b();
}
