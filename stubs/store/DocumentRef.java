/*
 * Stand-in for Firestore's DocumentReference as its snapshot-listener lambda sees it
 * (firebase-firestore internals, not served here): the document's key and its Firestore.
 */
package store;

import com.google.firebase.firestore.FirebaseFirestore;

import model.DocumentKey;

public class DocumentRef {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentRef(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
