/*
 * Stand-in for Firestore's local.LocalStore under its R8 name m4.h_2 (firebase-firestore, not served
 * here), as writeLocally uses it: e the remote documents, f the local documents view, c the mutation
 * queue, d the overlay cache. local.LocalStore extends it.
 */
package m4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class h_2 {
    public final RemoteDocuments e = new RemoteDocuments();
    public final j1.f_2 d = new j1.f_2();
    public final e_2 f = new e_2(d);
    public final MutationQueue c = new MutationQueue();

    /** The remote documents; n(keys) reads them, a key never stored reads as an invalid document. */
    public static class RemoteDocuments {
        public final Map<n4.h_2, n4.l_2> documents = new HashMap<>();

        public HashMap<n4.h_2, n4.l_2> n(Set<n4.h_2> keys) {
            HashMap<n4.h_2, n4.l_2> found = new HashMap<>();
            for (n4.h_2 key : keys) {
                n4.l_2 document = documents.get(key);
                found.put(key, document != null ? document : new n4.l_2(key, 1));
            }
            return found;
        }
    }

    /** The mutation queue; b(time, base, mutations) adds a batch under the next batch id. */
    public static class MutationQueue {
        private int nextBatchId = 1;

        /**
         * The batch is not kept; the real queue stores each batch it creates.
         */
        public synchronized o4.i_2 b(P3.o_2 localWriteTime, List baseMutations, List mutations) {
            return new o4.i_2(nextBatchId++, localWriteTime, baseMutations, mutations);
        }
    }
}
