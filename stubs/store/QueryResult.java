/*
 * Stand-in for Firestore's QuerySnapshot as SnapshotListener names it (firebase-firestore, not served
 * here). Built by the listener lambda from a query and a ViewSnap, or wrapped around a
 * com.google.firebase.firestore.QuerySnapshot of the Firestore stand-in, whose documents toObjects
 * and iterator read.
 */
package store;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import core.ViewSnap;

import java.util.Iterator;
import java.util.List;

public class QueryResult {
    public final QueryRef query;
    public final ViewSnap viewSnap;
    public final FirebaseFirestore firestore;
    public final QuerySnapshot snapshot;

    public QueryResult(QueryRef query, ViewSnap viewSnap, FirebaseFirestore firestore) {
        this.query = query;
        this.viewSnap = viewSnap;
        this.firestore = firestore;
        this.snapshot = null;
    }

    public QueryResult(QuerySnapshot snapshot) {
        this.query = null;
        this.viewSnap = null;
        this.firestore = null;
        this.snapshot = snapshot;
    }

    public <T> List<T> toObjects(Class<T> type) {
        // Fails when built from a query and ViewSnap, which holds no snapshot; Firestore's always
        // converts.
        return snapshot.toObjects(type);
    }

    public Iterator<QueryDocumentSnapshot> iterator() {
        return snapshot.iterator();
    }
}
