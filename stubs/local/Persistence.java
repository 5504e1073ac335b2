/*
 * Stand-in for Firestore's local.Persistence (firebase-firestore, not served here): runs a
 * transaction body under a lock; each transaction takes the next sequence number.
 */
package local;

public class Persistence {
    private final References references = new References();

    public synchronized Object runTransaction(String action, r4.n_2 body) {
        references.current++;
        return body.get();
    }

    public References getReferences() {
        return references;
    }

    /** The reference delegate's sequence numbers. */
    public static class References {
        long current;

        public long currentSequenceNumber() {
            return current;
        }
    }
}
