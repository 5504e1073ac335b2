/*
 * Stand-in for Firestore's local.LocalDocumentsResult under its R8 name m4.d (firebase-firestore,
 * not served here); it is the local.WriteResult the write lambda reads. a(batchId, overlayed
 * documents) keeps each key's document.
 */
package m4;

import java.util.HashMap;
import java.util.Map;

public class d extends local.WriteResult {
    public d(int batchId, Map changes) {
        super(batchId, changes);
    }

    public static d a(int batchId, Map overlayedDocuments) {
        Map<Object, n4.l_2> documents = new HashMap<>();
        for (Object entry : overlayedDocuments.entrySet()) {
            Map.Entry<Object, n_2> overlayed = (Map.Entry<Object, n_2>) entry;
            documents.put(overlayed.getKey(), overlayed.getValue().a);
        }
        return new d(batchId, documents);
    }
}
