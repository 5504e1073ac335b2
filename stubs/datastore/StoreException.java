/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException as the event dispatch in
 * app.game.ActionRunnable names it (firebase-firestore, not served here); the same error as
 * store.StoreError, which it extends.
 */
package datastore;

import store.StoreError;

public class StoreException extends StoreError {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
