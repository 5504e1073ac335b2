/*
 * Stand-in for Firestore's model.MutableDocument under its R8 name n4.l_2 (firebase-firestore, not
 * served here): b is the R8-unboxed DocumentType (1 invalid, 2 found, 3 no document, 4 unknown),
 * e the data; b(version) turns it into a no-document at that version.
 */
package n4;

public class l_2 {
    public final h_2 key;
    public int b;
    public m_2 e = new m_2();
    public o_2 version = o_2.u;

    public l_2(h_2 key, int type) {
        this.key = key;
        this.b = type;
    }

    public l_2 b(o_2 version) {
        this.version = version;
        this.b = 3;
        this.e = new m_2();
        return this;
    }
}
