/*
 * Stand-in for Firestore's model.mutation.MutationBatch (firebase-firestore, not served here): the
 * mutations of one write, under one batch id.
 */
package mutation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MutationBatch {
    public final int batchId;
    public final List mutations;

    public MutationBatch(int batchId, List mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public Set getKeys() {
        Set keys = new LinkedHashSet();
        for (Object mutation : mutations) {
            keys.add(((Mutation) mutation).key);
        }
        return keys;
    }
}
