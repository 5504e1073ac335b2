/*
 * Stand-in for Firestore's model.mutation.MutationBatch under its R8 name o4.i_2 (firebase-firestore,
 * not served here): a is the batch id; b() the keys it writes; a(document, mask) applies the batch's
 * patches for that document to its data and returns the mask widened by the patched fields.
 */
package o4;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class i_2 {
    public final int a;
    public final P3.o_2 localWriteTime;
    public final List<h_2> baseMutations;
    public final List<h_2> mutations;

    public i_2(int batchId, P3.o_2 localWriteTime, List<h_2> baseMutations, List<h_2> mutations) {
        this.a = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }

    public Set b() {
        Set<n4.h_2> keys = new LinkedHashSet<>();
        for (h_2 mutation : mutations) {
            keys.add(mutation.a);
        }
        return keys;
    }

    /**
     * Only patch mutations are applied here. Firestore's batch also applies sets, deletes,
     * transforms and base mutations.
     */
    public f_2 a(n4.l_2 document, f_2 mask) {
        Set fields = mask != null ? new HashSet(mask.a) : new HashSet();
        for (h_2 mutation : mutations) {
            if (mutation.a.equals(document.key) && mutation instanceof l_2 && ((l_2) mutation).mask != null) {
                l_2 patch = (l_2) mutation;
                for (Object path : patch.mask.a) {
                    document.e.g(patch.value.f((n4.k_2) path), (n4.k_2) path);
                    fields.add(path);
                }
            }
        }
        return new f_2(fields);
    }
}
