/*
 * Stand-in for Firestore's util.Supplier under its R8 name r4.n_2 (firebase-firestore, not served
 * here).
 */
package r4;

public interface n_2 {
    Object get();
}
