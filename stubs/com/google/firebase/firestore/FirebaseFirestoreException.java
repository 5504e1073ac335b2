/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore, not
 * served here): the failure of a Firestore call of the in-memory stand-in.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
