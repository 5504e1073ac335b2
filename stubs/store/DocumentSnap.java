/*
 * Stand-in for Firestore's DocumentSnapshot as its snapshot-listener lambda builds it
 * (firebase-firestore internals, not served here): the key, the document (null when it does not
 * exist) and its metadata.
 */
package store;

import com.google.firebase.firestore.FirebaseFirestore;

import model.DocumentKey;
import model.StoredDocument;

public class DocumentSnap {
    public final FirebaseFirestore firestore;
    public final DocumentKey key;
    public final StoredDocument document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public DocumentSnap(FirebaseFirestore firestore, DocumentKey key, StoredDocument document, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
