/*
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection (transport-runtime, not served
 * here): work run while the event store is locked.
 */
package guard;

public interface CriticalSection {
    Object perform();
}
