/*
 * Stand-in for Firestore's core.ViewSnapshot (firebase-firestore, not served here): the documents
 * of a view by key (documents.entries), the keys with local writes not yet acknowledged
 * (mutatedKeys.keyMap) and whether it came from the cache.
 */
package core;

import sorted.SortedMap;

public class ViewSnap {
    public final DocumentSet documents;
    public final KeySet mutatedKeys;
    public final boolean fromCache;

    public ViewSnap(SortedMap documents, SortedMap mutatedKeys, boolean fromCache) {
        this.documents = new DocumentSet(documents);
        this.mutatedKeys = new KeySet(mutatedKeys);
        this.fromCache = fromCache;
    }

    public static class DocumentSet {
        public final SortedMap entries;

        DocumentSet(SortedMap entries) {
            this.entries = entries;
        }
    }

    public static class KeySet {
        public final SortedMap keyMap;

        KeySet(SortedMap keyMap) {
            this.keyMap = keyMap;
        }
    }
}
