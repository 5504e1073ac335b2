/*
 * Stand-in for Firestore's model.DocumentKey (firebase-firestore, not served here): a document's
 * path, e.g. users/abc. n4.h_2 is the same class under its R8 name.
 */
package model;

public class DocumentKey extends n4.h_2 {
    public DocumentKey(String path) {
        super(path);
    }
}
