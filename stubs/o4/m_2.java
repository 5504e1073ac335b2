/*
 * Stand-in for Firestore's model.mutation.Precondition under its R8 name o4.m_2 (firebase-firestore,
 * not served here): an update time and/or whether the document must exist.
 */
package o4;

public class m_2 {
    public final n4.o_2 updateTime;
    public final Boolean exists;

    public m_2(n4.o_2 updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
