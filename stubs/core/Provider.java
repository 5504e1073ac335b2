/*
 * Stand-in for Firestore's util.Supplier as MultiTask names it (firebase-firestore, not served
 * here): work that yields a value, e.g. the body of a local-store transaction.
 */
package core;

public interface Provider {
    Object get();
}
