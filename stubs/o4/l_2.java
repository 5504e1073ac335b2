/*
 * Stand-in for Firestore's model.mutation.PatchMutation under its R8 name o4.l_2 (firebase-firestore,
 * not served here): writes the masked fields of a value to one document.
 */
package o4;

public class l_2 extends h_2 {
    public final n4.m_2 value;
    public final f_2 mask;
    public final m_2 precondition;

    public l_2(n4.h_2 key, n4.m_2 value, f_2 mask, m_2 precondition) {
        this.a = key;
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }
}
