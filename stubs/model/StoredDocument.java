/*
 * Stand-in for Firestore's model.Document as a snapshot holds it (firebase-firestore, not served
 * here); the same concept as model.Document.
 */
package model;

public class StoredDocument extends Document {
    public StoredDocument(DocumentKey key, Version version, int state) {
        super(key, version, state);
    }
}
