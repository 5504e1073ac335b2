/*
 * Stand-in for Firestore's local.LocalDocumentsResult (firebase-firestore, not served here): the
 * batch id of a local write and the documents it changed; m4.d is the same class under its R8 name.
 */
package local;

import java.util.Map;

public class WriteResult {
    public final int batchId;
    public final Map changes;

    public WriteResult(int batchId, Map changes) {
        this.batchId = batchId;
        this.changes = changes;
    }
}
