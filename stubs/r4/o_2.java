/*
 * Stand-in for Firestore's util.Listener under its R8 name r4.o_2 (firebase-firestore, not served
 * here), in the no-argument shape TaskCallback.b() implements: the credential-change listener.
 */
package r4;

public interface o_2 {
    void b();
}
