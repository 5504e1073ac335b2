/*
 * Stand-in for Firestore's local.LocalStore (firebase-firestore, not served here): the mutation
 * queue, overlays by batch id, the remote document cache and its views, the active targets, the
 * persistence, the target-id counter and the target cache. m4.h_2 is the same class under its R8
 * name (TaskCallback.get reads it as such), so it extends that.
 */
package local;

import android.support.v4.media.session.a_2;
import android.util.SparseArray;

import cache.DocumentCache;
import com.google.protobuf.ByteString;
import counters.Counter;
import mutation.MutationBatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class LocalStore extends m4.h_2 {
    public final MutationQueue mutationQueue = new MutationQueue();
    public final HashMap<Integer, Object> batchIndex = new HashMap<>();
    public final DocumentCache documentCache = new DocumentCache();
    public final LocalViews views = new LocalViews(documentCache);
    public final SparseArray activeTargets = new SparseArray();
    public final Persistence persistence = new Persistence();
    /** Target ids go 2, 4, 6, ... (even ids belong to the query cache). */
    public final Counter targetIds = new Counter(2);
    public final TargetCache targetCache = new TargetCache();

    /** The unacknowledged batches, oldest first, and the last stream token. */
    public static class MutationQueue {
        public final List<MutationBatch> batches = new ArrayList<>();
        public ByteString lastStreamToken = ByteString.EMPTY;

        public void acknowledge(MutationBatch batch, ByteString streamToken) {
            a_2.k(!batches.isEmpty() && batches.get(0) == batch, "Can only acknowledge the first batch in the mutation queue");
            lastStreamToken = streamToken;
        }

        public void remove(MutationBatch batch) {
            batches.remove(batch);
        }

        public void verifyConsistency() {
            HashSet<Integer> ids = new HashSet<>();
            for (MutationBatch batch : batches) {
                a_2.k(ids.add(batch.batchId), "Batch id %d is queued twice", batch.batchId);
            }
        }
    }

    /** The targets by id. */
    public static class TargetCache {
        public final HashMap<Integer, TargetData> targets = new HashMap<>();

        public void addTarget(TargetData targetData) {
            a_2.k(!targets.containsKey(targetData.targetId), "Target %d is already cached", targetData.targetId);
            targets.put(targetData.targetId, targetData);
        }
    }
}
