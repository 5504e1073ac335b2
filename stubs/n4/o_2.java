/*
 * Stand-in for Firestore's model.SnapshotVersion under its R8 name n4.o_2 (firebase-firestore, not
 * served here): u is NONE, the version before any.
 */
package n4;

public class o_2 {
    public static final o_2 u = new o_2(0);

    public final long micros;

    public o_2(long micros) {
        this.micros = micros;
    }
}
