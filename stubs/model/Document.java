/*
 * Stand-in for Firestore's model.MutableDocument (firebase-firestore, not served here): a document's
 * key, version and state. The state is the R8-unboxed DocumentType: 1 invalid, 2 found, 3 no
 * document, 4 unknown.
 */
package model;

public class Document {
    public final DocumentKey key;
    public Version version;
    public int state;

    public Document(DocumentKey key, Version version, int state) {
        this.key = key;
        this.version = version;
        this.state = state;
    }
}
