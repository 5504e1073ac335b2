/*
 * Stand-in for a number-and-value pair of Firestore (firebase-firestore, not served here): the
 * allocateTarget holder (target id, TargetData) and the LRU RollingSequenceNumberBuffer (how many
 * sequence numbers to keep, the queue of the smallest ones with the largest at its head: ORDER).
 */
package local;

import java.util.Comparator;

public class NumberedValue {
    public static final Comparator<Long> ORDER = Comparator.reverseOrder();

    public int number;
    public Object value;
}
