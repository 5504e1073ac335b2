/*
 * Stand-in for a FirestoreClient lambda under its R8 name B4.n_2 (firebase-firestore, not served
 * here): hands a credential change to the client.
 */
package B4;

public class n_2 implements Runnable {
    private final E2.f_2 client;

    public n_2(E2.f_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.handleCredentialChange();
    }
}
