/*
 * Stand-in for Firestore's model.mutation.FieldMask under its R8 name o4.f_2 (firebase-firestore,
 * not served here): a set of field paths.
 */
package o4;

import java.util.Set;

public class f_2 {
    public final Set a;

    public f_2(Set mask) {
        this.a = mask;
    }
}
