/*
 * Stand-in for com.google.firebase.firestore.EventListener (firebase-firestore, not served here):
 * receives the snapshots of an addSnapshotListener registration.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
