/*
 * Stand-in for Firestore's model.mutation.Mutation (firebase-firestore, not served here): a write to
 * one document. o4.h_2 is the same class under its R8 name, so the key is kept in both fields.
 */
package mutation;

import model.Document;
import model.DocumentKey;

public class Mutation extends o4.h_2 {
    public final DocumentKey key;

    public Mutation(DocumentKey key) {
        this.key = key;
        this.a = key;
    }

    /** Applies the acknowledged result: the document now exists at the commit's version. */
    public void applyResult(Document document, MutationResult result) {
        document.version = result.version;
        // Always marks the document found; Firestore's delete mutation gives no document.
        document.state = 2;
    }
}
