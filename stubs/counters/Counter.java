/*
 * Stand-in for Firestore's core.TargetIdGenerator (firebase-firestore, not served here): next is the
 * id to hand out next.
 */
package counters;

public class Counter {
    public int next;

    public Counter(int first) {
        this.next = first;
    }
}
