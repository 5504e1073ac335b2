/*
 * Stand-in for Firestore's local.LruDelegate (firebase-firestore, not served here): what the LRU
 * collector counts, walks and removes.
 */
package lru;

import android.util.SparseArray;

import java.util.function.Consumer;

public interface LruDelegate {
    long getByteSize();

    long getSequenceNumberCount();

    void forEachTarget(Consumer consumer);

    void forEachOrphanedDocument(Consumer consumer);

    int removeTargets(long upperBound, SparseArray activeTargetIds);

    int removeOrphanedDocuments(long upperBound);
}
