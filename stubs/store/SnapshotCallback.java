/*
 * Stand-in for Firestore's EventListener as SnapshotListener names it (firebase-firestore, not
 * served here). It is a com.google.firebase.firestore.EventListener<QuerySnapshot>, so it can be
 * given to Query.addSnapshotListener: those events arrive as a QueryResult and a StoreError.
 */
package store;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

public interface SnapshotCallback extends EventListener<QuerySnapshot> {
    void onEvent(Object value, StoreError error);

    @Override
    default void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        onEvent((Object) (value != null ? new QueryResult(value) : null), error != null ? new StoreError(error.getMessage(), error) : null);
    }
}
