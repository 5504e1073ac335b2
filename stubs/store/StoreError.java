/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException as SnapshotListener names it
 * (firebase-firestore, not served here): the error of a snapshot event. (The stand-in
 * FirebaseFirestoreException has no public constructor, so this one wraps it as the cause.)
 */
package store;

public class StoreError extends Exception {
    public StoreError(String message, Throwable cause) {
        super(message, cause);
    }
}
