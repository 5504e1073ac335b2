/*
 * Stand-in for Firestore's local.LocalDocumentsView (firebase-firestore, not served here): the local
 * view of documents over the remote document cache (source).
 */
package local;

import cache.DocumentCache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LocalViews {
    public final DocumentCache source;
    private final Map<Object, Object> documents = new HashMap<>();

    public LocalViews(DocumentCache source) {
        this.source = source;
    }

    /** Takes the given documents (key to document) into the view. */
    public void update(Map changed) {
        documents.putAll(changed);
    }

    /** The view's documents for the keys, read from the source where the view has none. */
    public Map getChanges(Set keys) {
        Map<Object, Object> changes = new HashMap<>(source.getDocuments(keys));
        for (Object key : keys) {
            if (documents.containsKey(key)) {
                changes.put(key, documents.get(key));
            }
        }
        return changes;
    }
}
