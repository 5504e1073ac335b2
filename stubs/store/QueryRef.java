/*
 * Stand-in for Firestore's Query as its snapshot-listener lambda sees it (firebase-firestore
 * internals, not served here): the query's Firestore.
 */
package store;

import com.google.firebase.firestore.FirebaseFirestore;

public class QueryRef {
    public final FirebaseFirestore firestore;

    public QueryRef(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
