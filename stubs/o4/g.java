/*
 * Stand-in for Firestore's model.mutation.FieldTransform under its R8 name o4.g (firebase-firestore,
 * not served here): a is the field path, b the operation whose b(previous) gives the base value to
 * keep for the transform, or null for none.
 */
package o4;

import G4.k0_2;

public class g {
    public final n4.k_2 a;
    public final Operation b;

    public g(n4.k_2 path, Operation operation) {
        this.a = path;
        this.b = operation;
    }

    public interface Operation {
        k0_2 b(k0_2 previousValue);
    }
}
