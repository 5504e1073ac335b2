/*
 * Stand-in for Firestore's core.FirestoreClient under its R8 name E2.f_2 (firebase-firestore, not
 * served here): counts the credential changes it has handled.
 */
package E2;

public class f_2 {
    public int credentialChanges;

    public synchronized void handleCredentialChange() {
        credentialChanges++;
    }
}
